package com.chivorn.smartmaterialspinner;

import androidx.fragment.app.DialogFragment;

/**
 * Stand-in for SmartMaterialSpinner's searchable list dialog (R8-renamed `a`; library not served
 * by Maven Central). The plain spinner stand-in never opens it; only its dismiss is called.
 */
public class a_2 extends DialogFragment {
}
