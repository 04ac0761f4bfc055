/*
 * Inflates the refund tracking layout and holds its back button, status, amount, credit-date
 * label, transaction ID and time, and UTR text. Steps two to four each have a LinearLayout and a
 * date TextView, while step one has only its date text. The constructor and the root field are
 * private, so inflate() is the only way to get an instance and getRoot() the only way to reach the
 * root. inflate() looks up the fifteen children in declaration order and either returns a complete
 * binding or throws; it never returns null.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

/**
 * Views of the refund tracking screen: the request, its amount and its four steps.
 */
public final class ActivityRefundTrackHistoryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView creditDateLabel;

  @NonNull
  public final TextView transactionIdText;

  @NonNull
  public final TextView transactionTimeText;

  @NonNull
  public final TextView dateOneText;

  @NonNull
  public final LinearLayout stepTwoLayout;

  @NonNull
  public final TextView dateTwoText;

  @NonNull
  public final LinearLayout stepThreeLayout;

  @NonNull
  public final TextView dateThreeText;

  @NonNull
  public final LinearLayout stepFourLayout;

  @NonNull
  public final TextView dateFourText;

  @NonNull
  public final TextView utrText;

  /**
   * Private, so every instance has passed the null checks in inflate(); the parameters are stored
   * unchanged in the order given.
   */
  private ActivityRefundTrackHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull TextView statusText,
      @NonNull TextView amountLabel,
      @NonNull TextView amountText,
      @NonNull TextView creditDateLabel,
      @NonNull TextView transactionIdText,
      @NonNull TextView transactionTimeText,
      @NonNull TextView dateOneText,
      @NonNull LinearLayout stepTwoLayout,
      @NonNull TextView dateTwoText,
      @NonNull LinearLayout stepThreeLayout,
      @NonNull TextView dateThreeText,
      @NonNull LinearLayout stepFourLayout,
      @NonNull TextView dateFourText,
      @NonNull TextView utrText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.statusText = statusText;
    this.amountLabel = amountLabel;
    this.amountText = amountText;
    this.creditDateLabel = creditDateLabel;
    this.transactionIdText = transactionIdText;
    this.transactionTimeText = transactionTimeText;
    this.dateOneText = dateOneText;
    this.stepTwoLayout = stepTwoLayout;
    this.dateTwoText = dateTwoText;
    this.stepThreeLayout = stepThreeLayout;
    this.dateThreeText = dateThreeText;
    this.stepFourLayout = stepFourLayout;
    this.dateFourText = dateFourText;
    this.utrText = utrText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundTrackHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the returned tree is detached. Its
    // root's layout_ attributes are ignored until the caller attaches getRoot(), for example with
    // setContentView.
    View rootView = inflater.inflate(R.layout.activity_refund_track_history, null, false);
    // Holds the ID of the lookup in progress. Because it is assigned before each findChildViewById
    // call, a break leaves it naming the view that failed.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.amountLabel;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amountText;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.creditDateLabel;
      TextView creditDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (creditDateLabel == null) {
        break missingId;
      }

      id = R.id.transactionIdText;
      TextView transactionIdText = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdText == null) {
        break missingId;
      }

      id = R.id.transactionTimeText;
      TextView transactionTimeText = ViewBindings.findChildViewById(rootView, id);
      if (transactionTimeText == null) {
        break missingId;
      }

      id = R.id.dateOneText;
      TextView dateOneText = ViewBindings.findChildViewById(rootView, id);
      if (dateOneText == null) {
        break missingId;
      }

      // Steps two to four are looked up as a container plus a date text, and each of the pair is
      // checked separately. A layout missing only stepThreeLayout therefore fails on that ID even
      // though dateThreeText exists.
      id = R.id.stepTwoLayout;
      LinearLayout stepTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLayout == null) {
        break missingId;
      }

      id = R.id.dateTwoText;
      TextView dateTwoText = ViewBindings.findChildViewById(rootView, id);
      if (dateTwoText == null) {
        break missingId;
      }

      id = R.id.stepThreeLayout;
      LinearLayout stepThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepThreeLayout == null) {
        break missingId;
      }

      id = R.id.dateThreeText;
      TextView dateThreeText = ViewBindings.findChildViewById(rootView, id);
      if (dateThreeText == null) {
        break missingId;
      }

      id = R.id.stepFourLayout;
      LinearLayout stepFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepFourLayout == null) {
        break missingId;
      }

      id = R.id.dateFourText;
      TextView dateFourText = ViewBindings.findChildViewById(rootView, id);
      if (dateFourText == null) {
        break missingId;
      }

      id = R.id.utrText;
      TextView utrText = ViewBindings.findChildViewById(rootView, id);
      if (utrText == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to LinearLayout and would
      // throw ClassCastException if the layout's top element were another type.
      return new ActivityRefundTrackHistoryBinding((LinearLayout) rootView, backButton, statusText, amountLabel, amountText, creditDateLabel, transactionIdText, transactionTimeText, dateOneText, stepTwoLayout, dateTwoText, stepThreeLayout, dateThreeText, stepFourLayout, dateFourText, utrText);
    }
    // Example: if utrText is the only absent view, the fourteen earlier lookups pass and id holds
    // R.id.utrText, so the exception message ends with a resource name of the form
    // package:id/utrText. A NullPointerException is thrown instead of returning null, so callers
    // can never get a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
