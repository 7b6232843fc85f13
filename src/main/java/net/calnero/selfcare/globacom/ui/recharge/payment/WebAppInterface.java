/*
 * Receives payment results from a web page through a JavaScript bridge and shows them as dialogs
 * on the hosting activity. onResponse parses the JSON reply; a case-insensitive SUCCESS status
 * shows the success message, and any other status goes to onTransactionFail, which shows an error
 * message. The negative action of either dialog ends the activity with a result code. The failure
 * path also restarts the home screen in a fresh task.
 */
package net.calnero.selfcare.globacom.ui.recharge.payment;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import net.calnero.selfcare.globacom.R;
import net.calnero.selfcare.globacom.home.HomeActivity;
import net.calnero.selfcare.globacom.utils.CustomDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class WebAppInterface {
    /**
     * Used both to build dialogs and to finish the screen, so it must be the activity that hosts
     * the web view.
     */
    Activity context;

    /** Instantiate the interface and set the context */
    public WebAppInterface(Activity c) {
        context = c;
    }

    @JavascriptInterface
    public void onResponse(String response) {
        // Called on the page's bridge thread: the dialogs are made and shown on the main thread.
        context.runOnUiThread(() -> {
        try {
            // A reply that isn't valid JSON, or has no status key, throws here and is only logged,
            // so no dialog appears.
            JSONObject jO = new JSONObject(response);
            String status = jO.getString("status");
            if(status.equalsIgnoreCase("SUCCESS"))
            {
          try {
               if(!jO.has("etop_up_status")){
                    jO.has("gt_bank_status");
                }
                }catch (Exception e) {
                    e.printStackTrace();
                }

                // Unlike the failure path, a missing msg here throws, and no dialog is shown.
                final String msg = jO.getString("msg");

                CustomDialog custom_dialog = new CustomDialog(context);
                custom_dialog.showdialog(context.getString(R.string.success).toUpperCase(), msg, null, context.getString(R.string.ok),R.drawable.ic_alert_success);
                custom_dialog.setOnDialogAction(new CustomDialog.OnDialogAction() {
                    @Override
                    public void onPositiveAction() {

                    }

                    @Override
                    public void onNegativeAction() {
                        context.setResult(502);
                        context.finish();
                    }
                });
            }
            else
            {
                onTransactionFail(jO,context);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        });
    }

    @JavascriptInterface
    public void cancelSquadTransaction() {
        // Only a PaymentActivity host handles this call; any other activity ignores it. Unlike
        // onResponse, this does not switch to the UI thread.
        if (context != null && context instanceof PaymentActivity) {
            ((PaymentActivity) context).cancelSquadTransaction();
        }
    }

    void onTransactionFail(JSONObject jO, final Activity context){
        String msg = "";
        // If msg is missing, msg stays empty and the error dialog is still shown.
        try {
            msg = jO.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        CustomDialog custom_dialog = new CustomDialog(context);
        custom_dialog.showdialog(context.getString(R.string.oops).toUpperCase(), msg, null, context.getString(R.string.ok),  R.drawable.ic_alert_error);
        custom_dialog.setOnDialogAction(new CustomDialog.OnDialogAction() {
            @Override
            public void onPositiveAction() {

            }

            @Override
            public void onNegativeAction() {
                context.setResult(503);
                context.finish();

                // NEW_TASK together with CLEAR_TASK removes every activity in the existing task,
                // so the home screen starts as the only one.
                Intent myIntent = new Intent(context, HomeActivity.class);
                myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(myIntent);
            }
        });
    }

}
