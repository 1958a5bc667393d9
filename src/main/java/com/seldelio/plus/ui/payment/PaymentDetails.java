package com.seldelio.plus.ui.payment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

/**
 * The payment details screen the component injects (PaymentDetailsInjector sets only its view
 * model factory). Its way out starts the splash screen and finishes it (the merged click listeners
 * otplogin d_2 case 4 and f_2); nothing in the app opens it yet.
 */
public class PaymentDetails extends AppCompatActivity {
    /** The request code the screen answers to; the listeners only read it. */
    public static final int REQUEST_CODE = 1;

    @Inject
    public ViewModelProvider.Factory viewModelFactory;
}
