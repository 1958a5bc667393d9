/*
 * Click handler that shows a text view and removes a button and an image button from the layout.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.paging.PagedList;

public final class VisibilityClickListener implements View.OnClickListener {
    public final TextView textView;
    public final Button button;
    public final ImageButton imageButton;
    public VisibilityClickListener(TextView textView, Button button, ImageButton imageButton) {
            this.textView = textView;
            this.button = button;
            this.imageButton = imageButton;
        }
    @Override
    public void onClick(View view) {
        PagedList.Config config = HomeFragment2.pagedListConfig;
        this.textView.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, frees the space the two buttons took, so the layout closes up
        // around the shown text.
        this.button.setVisibility(View.GONE);
        this.imageButton.setVisibility(View.GONE);
    }
}
