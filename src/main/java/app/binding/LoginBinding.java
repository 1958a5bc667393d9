/*
 * Exposes the login screen's views as final typed fields: Material email, password and name input
 * layouts, submit and register buttons, the Facebook SDK LoginButton, the Google Play services
 * SignInButton, and error, title and progress views. A subclass constructor passes every view in
 * once. No observable local fields are registered, so the class only gives access and never
 * rebinds on its own.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {

	@NonNull
	public final Button submitButton;

	@NonNull
	public final LinearLayout emailLayout;

	@NonNull
	public final LinearLayout passwordLayout;

	@NonNull
	public final LinearLayout socialLayout;

	@NonNull
	public final LinearLayout buttonsLayout;

	@NonNull
	public final LinearLayout formLayout;

	@NonNull
	public final ConstraintLayout loginRoot;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final TextView errorText;

	@NonNull
	public final ProgressBar loadingProgress;

	/**
	 * Facebook's LoginButton type; the binding only holds it and registers no callback.
	 */
	@NonNull
	public final LoginButton facebookButton;

	@NonNull
	public final ImageView logoImage;

	/**
	 * Google's SignInButton is held as a plain view; starting sign-in on a tap is left to the
	 * caller.
	 */
	@NonNull
	public final SignInButton googleButton;

	@NonNull
	public final ImageView backImage;

	@NonNull
	public final Button registerButton;

	@NonNull
	public final TextView forgotPasswordText;

	@NonNull
	public final TextInputLayout emailInputLayout;

	@NonNull
	public final TextInputLayout passwordInputLayout;

	/**
	 * Sits beside the email and password inputs; showing or hiding any of them is left to callers.
	 */
	@NonNull
	public final TextInputLayout nameInputLayout;

	/**
	 * Parameters of the same type, such as the six LinearLayouts, are matched only by position, so
	 * a swapped argument compiles but points a field at the wrong view.
	 */
	public LoginBinding(DataBindingComponent _bindingComponent, View _root,Button submitButton,LinearLayout emailLayout,LinearLayout passwordLayout,LinearLayout socialLayout,LinearLayout buttonsLayout,LinearLayout formLayout,ConstraintLayout loginRoot,TextView titleText,LinearLayout footerLayout,TextView errorText,ProgressBar loadingProgress,LoginButton facebookButton,ImageView logoImage,SignInButton googleButton,ImageView backImage,Button registerButton,TextView forgotPasswordText,TextInputLayout emailInputLayout,TextInputLayout passwordInputLayout,TextInputLayout nameInputLayout) {
		// Zero observable local fields.
		super((Object) _bindingComponent, _root, 0);
		this.submitButton = submitButton;
		this.emailLayout = emailLayout;
		this.passwordLayout = passwordLayout;
		this.socialLayout = socialLayout;
		this.buttonsLayout = buttonsLayout;
		this.formLayout = formLayout;
		this.loginRoot = loginRoot;
		this.titleText = titleText;
		this.footerLayout = footerLayout;
		this.errorText = errorText;
		this.loadingProgress = loadingProgress;
		this.facebookButton = facebookButton;
		this.logoImage = logoImage;
		this.googleButton = googleButton;
		this.backImage = backImage;
		this.registerButton = registerButton;
		this.forgotPasswordText = forgotPasswordText;
		this.emailInputLayout = emailInputLayout;
		this.passwordInputLayout = passwordInputLayout;
		this.nameInputLayout = nameInputLayout;
	}
}
