package com.veldenor.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldenor.R;

/**
 * Connects HistoryDetailsActivity's ten view fields and its back and FAQ clicks to the activity.
 */
public class HistoryDetailsActivity_ViewBinding implements Unbinder {
    private HistoryDetailsActivity target;

    private View view2131230903;

    private View view2131230904;

    @UiThread
    public HistoryDetailsActivity_ViewBinding(HistoryDetailsActivity target) {
        // The root is the decor view, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HistoryDetailsActivity_ViewBinding(final HistoryDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The required lookups throw IllegalStateException if an id is absent from
        // activity_history_details or the view has another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_toolbar_back, "field 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_toolbar_back, "field 'ibBack'", ImageButton.class);
        // Held only so unbind can remove the back listener from this view.
        view2131230903 = view;
        // A repeat click that comes before the first has been handled is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the captured target, which stays reachable while this listener is
                // attached.
                target.onBackButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_toolbar_faq, "field 'ibFaq' and method 'onFaqButtonClick'");
        target.ibFaq = Utils.castView(view, R.id.ib_toolbar_faq, "field 'ibFaq'", ImageButton.class);
        // Held only so unbind can remove the FAQ listener from this view.
        view2131230904 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFaqButtonClick();
            }
        });
        target.tvAccountPoints = Utils.findRequiredViewAsType(source, R.id.tv_account_points, "field 'tvAccountPoints'", TextView.class);
        target.tvHistoryDetailsQuestion = Utils.findRequiredViewAsType(source, R.id.tv_history_details_question, "field 'tvHistoryDetailsQuestion'", TextView.class);
        target.tvHistoryDetailsQuestionDate = Utils.findRequiredViewAsType(source, R.id.tv_history_details_question_date, "field 'tvHistoryDetailsQuestionDate'", TextView.class);
        target.tvHistoryDetailsAnswer = Utils.findRequiredViewAsType(source, R.id.tv_history_details_answer, "field 'tvHistoryDetailsAnswer'", TextView.class);
        target.tvHistoryDetailsAnswerDate = Utils.findRequiredViewAsType(source, R.id.tv_history_details_answer_date, "field 'tvHistoryDetailsAnswerDate'", TextView.class);
        target.tvQueryStatus = Utils.findRequiredViewAsType(source, R.id.tv_history_details_query_status, "field 'tvQueryStatus'", TextView.class);
        target.llAdView = Utils.findRequiredViewAsType(source, R.id.ll_Adview, "field 'llAdView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryDetailsActivity target = this.target;
        // Calling unbind twice throws rather than failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ibBack = null;
        target.ibFaq = null;
        target.tvAccountPoints = null;
        target.tvHistoryDetailsQuestion = null;
        target.tvHistoryDetailsQuestionDate = null;
        target.tvHistoryDetailsAnswer = null;
        target.tvHistoryDetailsAnswerDate = null;
        target.tvQueryStatus = null;
        target.llAdView = null;

        // Detaching both listeners releases the captured activity from the button views.
        view2131230903.setOnClickListener(null);
        view2131230903 = null;
        view2131230904.setOnClickListener(null);
        view2131230904 = null;
    }
}
