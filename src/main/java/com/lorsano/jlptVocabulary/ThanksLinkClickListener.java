/*
 * Help supplies the context that starts a view intent. The clicked view must be a TextView, or the
 * cast fails, and its whole text is parsed as the intent's data URI.
 */
package com.lorsano.jlptVocabulary;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the link that the clicked text view shows.
 */
class ThanksLinkClickListener implements View.OnClickListener {
    final Help help;

    ThanksLinkClickListener(Help help) {
        this.help = help;
    }

    @Override
    public void onClick(View view) {
        String link = ((TextView) view).getText().toString();
        help.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
