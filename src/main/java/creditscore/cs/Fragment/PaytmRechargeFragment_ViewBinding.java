/*
 * Copies the four annotated views of PaytmRechargeFragment into its fields, and unbind nulls them
 * again.
 */
package creditscore.cs.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import creditscore.cs.R;

public class PaytmRechargeFragment_ViewBinding implements Unbinder {
  private PaytmRechargeFragment target;

  @UiThread
  public PaytmRechargeFragment_ViewBinding(PaytmRechargeFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by ID in source and casts it, throwing if it is absent or of
    // another type; the field text is used in that error.
    target._rechargeButton = Utils.findRequiredViewAsType(source, R.id.btn_recharge_paytm, "field '_rechargeButton'", AppCompatButton.class);
    target._txtBalanceAmount = Utils.findRequiredViewAsType(source, R.id.txtBalanceAmount, "field '_txtBalanceAmount'", TextView.class);
    target.input_mobile = Utils.findRequiredViewAsType(source, R.id.input_mobile, "field 'input_mobile'", EditText.class);
    target._input_amount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field '_input_amount'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaytmRechargeFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target._rechargeButton = null;
    target._txtBalanceAmount = null;
    target.input_mobile = null;
    target._input_amount = null;
  }
}
