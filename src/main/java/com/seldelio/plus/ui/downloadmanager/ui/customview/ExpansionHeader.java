/*
 * A plain LinearLayout subclass with no added behaviour; its two constructors pass straight to the
 * superclass, and the attribute-taking one lets layout XML inflate it.
 */
package com.seldelio.plus.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The header row above an expandable section (ExpandableCommentBinding.expansionHeader).
 */
public class ExpansionHeader extends LinearLayout {

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
