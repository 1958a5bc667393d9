package com.basgeekball.awesomevalidation;

/**
 * Stand-in for AwesomeValidation's ValidationStyle (com.basgeekball AwesomeValidation, not served
 * by any registry): the one style the app uses.
 */
public enum ValidationStyle {
    /** The ids given are TextInputLayouts; errors are shown on them. */
    TEXT_INPUT_LAYOUT
}
