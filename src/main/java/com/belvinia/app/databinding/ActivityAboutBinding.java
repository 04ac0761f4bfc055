/*
 * Wraps the about-screen layout in an immutable holder whose root is a ScrollView and which keeps
 * three TextViews. inflate looks up each required child by id in a fixed order. The first child
 * not found breaks out of the labeled block, and its id becomes a resource name in a
 * NullPointerException. A fourth TextView must exist but is only checked, not kept. There is no
 * getRoot accessor, so callers read rootView directly.
 */
package com.belvinia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.belvinia.app.R;

public final class ActivityAboutBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  public ActivityAboutBinding(@NonNull final ScrollView rootView, @NonNull final TextView bodyText,
      @NonNull final TextView titleText, @NonNull final TextView versionText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.titleText = titleText;
    this.versionText = versionText;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_about, null, false);
    // After a break, id holds the id that was just tried, which is the missing one.
    int id;
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Required by the layout, but not kept as a field
      id = R.id.text_direct_email;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // A layout root other than a ScrollView fails this cast.
      return new ActivityAboutBinding((ScrollView) rootView, bodyText, titleText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
