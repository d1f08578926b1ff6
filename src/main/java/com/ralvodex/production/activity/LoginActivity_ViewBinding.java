/*
 * Binds a LoginActivity to its layout: each view is looked up by id under a root view and stored
 * in a field of the activity, and four of those views get click listeners that call activity
 * methods. The constructor does all lookups and wiring at once, so the layout must already be
 * inflated. unbind() undoes this and may run only once per binding, because it clears the target
 * that later calls check.
 */
package com.ralvodex.production.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvodex.production.R;
import com.ralvodex.production.customview.CustomRobotoBoldTextView;
import com.ralvodex.production.customview.CustomRobotoLightTextView;
import com.ralvodex.production.customview.CustomRobotoRegularEdittextLength;
import com.ralvodex.production.customview.CustomRobotoRegularTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity while bindings are active; unbind() sets it to null and uses that
   * null to reject a second call.
   */
  private LoginActivity target;

  /**
   * The clickable views are kept here only so unbind() can later detach their listeners.
   */
  private View btnGooglePlusView;

  private View btnLoginView;

  private View btnForgotPasswordView;

  private View btnRegisterView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs, or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws, with the quoted
   * description naming the field, and the method where there is one.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edit_email_or_phone = Utils.findRequiredViewAsType(source, R.id.edit_email_or_phone, "field 'edit_email_or_phone'", CustomRobotoRegularEdittextLength.class);
    target.edit_password = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'edit_password'", CustomRobotoRegularEdittextLength.class);
    // The view is found once as a plain View, then cast for the field and reused for the listener,
    // so both point at the same object.
    view = Utils.findRequiredView(source, R.id.btn_google_plus, "field 'btn_google_plus' and method 'googlePlusImageLogin'");
    target.btn_google_plus = Utils.castView(view, R.id.btn_google_plus, "field 'btn_google_plus'", CardView.class);
    btnGooglePlusView = view;
    // The debouncing listener ignores a click that arrives before its shared enabled flag is reset
    // on the main thread, so a quick double tap calls googlePlusImageLogin once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googlePlusImageLogin();
      }
    });
    target.layout_register = Utils.findRequiredViewAsType(source, R.id.layout_register, "field 'layout_register'", LinearLayout.class);
    // Wired the same way as the Google button: a field cast plus a debounced call to buttonLogin.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'buttonLogin'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", CustomRobotoLightTextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonLogin();
      }
    });
    target.txtTC = Utils.findRequiredViewAsType(source, R.id.txtTC, "field 'txtTC'", CustomRobotoBoldTextView.class);
    target.txtPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.txtPrivacyPolicy, "field 'txtPrivacyPolicy'", CustomRobotoBoldTextView.class);
    target.iv_login_logo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'iv_login_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_forgot_password, "field 'btn_forgot_password' and method 'forgrtPassword'");
    target.btn_forgot_password = Utils.castView(view, R.id.btn_forgot_password, "field 'btn_forgot_password'", CustomRobotoRegularTextView.class);
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgrtPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'buttonRegister'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", LinearLayout.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonRegister();
      }
    });
    target.ll_loginwith = Utils.findRequiredViewAsType(source, R.id.ll_loginwith, "field 'll_loginwith'", LinearLayout.class);
    target.ll_container_social_login = Utils.findRequiredViewAsType(source, R.id.ll_container_social_login, "field 'll_container_social_login'", LinearLayout.class);
    target.ll_container_social_login_google = Utils.findRequiredViewAsType(source, R.id.ll_container_social_login_google, "field 'll_container_social_login_google'", LinearLayout.class);
    target.activity_main = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activity_main'", RelativeLayout.class);
    target.txt_version_login = Utils.findRequiredViewAsType(source, R.id.txt_version_login, "field 'txt_version_login'", CustomRobotoLightTextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Reading target into a local and clearing the field before any other work means a repeated
    // unbind() fails here and touches no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views.
    target.edit_email_or_phone = null;
    target.edit_password = null;
    target.btn_google_plus = null;
    target.layout_register = null;
    target.btn_login = null;
    target.txtTC = null;
    target.txtPrivacyPolicy = null;
    target.iv_login_logo = null;
    target.btn_forgot_password = null;
    target.btn_register = null;
    target.ll_loginwith = null;
    target.ll_container_social_login = null;
    target.ll_container_social_login_google = null;
    target.activity_main = null;
    target.txt_version_login = null;

    // Each anonymous listener holds the activity, so clearing it removes the view-to-activity
    // reference as well as the click handling.
    btnGooglePlusView.setOnClickListener(null);
    btnGooglePlusView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
  }
}
