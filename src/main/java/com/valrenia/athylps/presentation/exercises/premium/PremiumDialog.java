/*
 * Purchase prompt dialog with a transparent window, a title painted in a horizontal yellow
 * gradient, a buy button and a close button. Both buttons dismiss the dialog, but only the buy
 * button then runs the action supplied at construction.
 */
package com.valrenia.athylps.presentation.exercises.premium;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.views.GradientButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumDialog extends AlertDialog {

    /**
     * Callback run after a buy click; closing the dialog does not call it.
     */
    private final Function0<Unit> action;

    public PremiumDialog(Context context, Function0<Unit> action) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background replaces the default dialog frame, so only the
            // layout itself is drawn.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setContentView(R.layout.fragment_purchase_premium);
        Paint paint = ((TextView) findViewById(ViewIds.title)).getPaint();
        // The gradient runs from x 0 to the measured text width. For a title 200 px wide, the
        // light color is at 0 and the dark color at 200, and CLAMP extends the end colors past
        // those points.
        float width = paint.measureText(((TextView) findViewById(ViewIds.title)).getText().toString());
        Shader textShader = new LinearGradient(0, 0, width, 0,
                ContextCompat.getColor(getContext(), R.color.yellow_premium),
                ContextCompat.getColor(getContext(), R.color.yellow_premium_dark),
                Shader.TileMode.CLAMP);
        ((TextView) findViewById(ViewIds.title)).getPaint().setShader(textShader);
        ((GradientButton) findViewById(ViewIds.buyButton)).setOnClickListener(this::onBuyClick);
        ((TextView) findViewById(ViewIds.closeButton)).setOnClickListener(this::onCloseClick);
    }

    private void onBuyClick(View view) {
        // Dismisses before running the action, so the dialog is already closed when the action
        // executes.
        dismiss();
        action.invoke();
    }

    private void onCloseClick(View view) {
        dismiss();
    }


}
