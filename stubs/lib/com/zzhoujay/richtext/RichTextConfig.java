// Stand-in for RichText's com.zzhoujay.richtext.RichTextConfig (own code): the settings that
// RichText.from(...)/fromMarkdown(...) return; into(textView) renders the text there.
package com.zzhoujay.richtext;

import android.widget.TextView;

public final class RichTextConfig {
    final String source;
    final boolean markdown;
    boolean noImage;
    boolean clickable = true;

    RichTextConfig(String source, boolean markdown) {
        this.source = source == null ? "" : source;
        this.markdown = markdown;
    }

    /** When true, images in the text are left out. */
    public RichTextConfig noImage(boolean noImage) {
        this.noImage = noImage;
        return this;
    }

    /** When true (the default), links in the text open on tap. */
    public RichTextConfig clickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RichText into(TextView textView) {
        RichText richText = new RichText(this, textView);
        richText.render();
        return richText;
    }
}
