/*
 * A character span that turns a Compose DrawStyle into settings on the TextPaint that draws the
 * text. Fill switches the paint to fill style, while a Stroke copies its width, miter, join and
 * cap onto the paint.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class DrawStyleSpan(val style: DrawStyle) :
    CharacterStyle(),
    UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            // A DrawStyle that is neither Fill nor a Stroke leaves the paint as it was, and a null
            // paint is ignored.
            when (style) {
                Fill -> paint.style = Paint.Style.FILL
                is Stroke -> {
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = style.width
                    paint.strokeMiter = style.miter
                    // Compose joins map one to one onto Paint.Join, with MITER as the fallback for
                    // any value outside the three known ones.
                    paint.strokeJoin = when (style.join) {
                        StrokeJoin.Miter -> Paint.Join.MITER
                        StrokeJoin.Round -> Paint.Join.ROUND
                        StrokeJoin.Bevel -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Caps map the same way onto Paint.Cap, and any unknown cap falls back to
                    // BUTT.
                    paint.strokeCap = when (style.cap) {
                        StrokeCap.Butt -> Paint.Cap.BUTT
                        StrokeCap.Round -> Paint.Cap.ROUND
                        StrokeCap.Square -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // The stroke's path effect is not carried over to the text paint
                    paint.pathEffect = null
                }
            }
        }
    }
}
