/*
 * Non-cancelable dialog that shows a ResultModel: its title, a RecyclerView of title and value
 * rows built by the nested ResultAdapter and ResultHolder, and positive and negative buttons that
 * call the model's actions. The dialog never dismisses itself; closing it is left to those
 * actions. The Back key also runs the negative action, and the window's focus flag is switched off
 * while the content is built and cleared again in show.
 */
package com.valrenia.athylps.presentation.exercises.result;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrenia.athylps.R;
import com.valrenia.athylps.ViewIds;
import com.valrenia.athylps.presentation.common.BaseViewHolder;
import com.valrenia.athylps.ui.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CompetitionResultDialog extends AlertDialog {

    private final ResultModel model;

    public CompetitionResultDialog(Context context, ResultModel model) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The window stays non-focusable while the content is built; show removes the flag
            // once the dialog is visible.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        setContentView(R.layout.fragment_competition_result);
        // With cancelling disabled, neither Back nor a touch outside closes the dialog; Back is
        // handled in onKeyUp instead.
        setCancelable(false);
        TextView title = findViewById(ViewIds.title);
        title.setText(model.getTitle());
        RecyclerView resultItems = findViewById(ViewIds.resultsList);
        resultItems.setLayoutManager(new LinearLayoutManager(resultItems.getContext()));
        // The rows come straight from the model's list, and the adapter keeps that same reference.
        resultItems.setAdapter(new ResultAdapter(model.getResultItems()));
        ((TextView) findViewById(ViewIds.positiveButton)).setOnClickListener(this::onPositiveClick);
        ((TextView) findViewById(ViewIds.negativeButton)).setOnClickListener(this::onNegativeClick);
    }

    /**
     * The window is made focusable again once shown, so the Back key reaches onKeyUp.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
    }

    /**
     * The dialog stays open after the action runs unless the action itself closes it.
     */
    private void onPositiveClick(View view) {
        model.getPositiveAction().invoke();
    }

    private void onNegativeClick(View view) {
        model.getNegativeAction().invoke();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Back runs the negative action and consumes the event. Every other key returns false
        // without reaching the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            model.getNegativeAction().invoke();
            return true;
        }
        return false;
    }

    public static final class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultHolder> {

        private final List<ResultItem> itemsInternal;

        public ResultAdapter(List<ResultItem> items) {
            super();
            Intrinsics.checkNotNullParameter(items, "items");
            itemsInternal = items;
        }

        @Override
        public int getItemCount() {
            // The row count is the size of the model's result list.
            return itemsInternal.size();
        }

        @Override
        public void onBindViewHolder(ResultHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            holder.bind(itemsInternal.get(position));
        }

        @Override
        public ResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Each row is inflated from item_competition_result under the parent view.
            return new ResultHolder(ViewExtensionsKt.inflate$default(parent, R.layout.item_competition_result, false, 2, null));
        }

        public static final class ResultHolder extends BaseViewHolder<ResultItem> {

            public ResultHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
            }

            /**
             * Writes the item's title and value into the row's two text views. A null item fails
             * the parameter check.
             */
            public void bind(ResultItem item) {
                Intrinsics.checkNotNullParameter(item, "item");
                View view = this.itemView;
                ((TextView) view.findViewById(ViewIds.title)).setText(item.getTitle());
                ((TextView) view.findViewById(ViewIds.value)).setText(item.getValue());
            }
        }

    }

}
