// Stand-in for com.zzhoujay.richtext.RichText (own code, from the message module's calls:
// RichText.from(html).noImage(true).into(tv), RichText.fromMarkdown(md).into(tv), RichText.recycle()).
// HTML is rendered with android.text.Html; Markdown is first turned into HTML (headings, bold,
// italics, code, links, images, list items, paragraphs). Images load through Glide into the text
// and are dropped with noImage(true); links open on tap. recycle() cancels pending image loads.
package com.zzhoujay.richtext;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RichText {
    private static final List<RichText> active = new ArrayList<>();

    private final RichTextConfig config;
    private final TextView textView;
    private final List<CustomTarget<Bitmap>> targets = new ArrayList<>();

    RichText(RichTextConfig config, TextView textView) {
        this.config = config;
        this.textView = textView;
    }

    public static RichTextConfig from(String source) {
        return fromHtml(source);
    }

    public static RichTextConfig fromHtml(String source) {
        return new RichTextConfig(source, false);
    }

    public static RichTextConfig fromMarkdown(String source) {
        return new RichTextConfig(source, true);
    }

    /** Cancels every pending image load of rendered texts. */
    public static void recycle() {
        List<RichText> copy = new ArrayList<>(active);
        active.clear();
        for (RichText r : copy) r.clear();
    }

    /** Cancels this text's pending image loads. */
    public void clear() {
        for (CustomTarget<Bitmap> t : targets) {
            try {
                Glide.with(textView.getContext().getApplicationContext()).clear(t);
            } catch (RuntimeException ignored) {
                // the context is gone
            }
        }
        targets.clear();
        active.remove(this);
    }

    void render() {
        String html = config.markdown ? markdownToHtml(config.source) : config.source;
        Html.ImageGetter getter = config.noImage ? null : this::loadImage;
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, getter, null);
        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        if (config.noImage) {
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            for (int i = images.length - 1; i >= 0; i--) {
                int s = text.getSpanStart(images[i]);
                int e = text.getSpanEnd(images[i]);
                text.removeSpan(images[i]);
                text.delete(s, e);
            }
        }
        // Drop the trailing blank lines Html leaves after the last block.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') text.delete(text.length() - 1, text.length());
        textView.setText(text, TextView.BufferType.SPANNABLE);
        if (config.clickable) textView.setMovementMethod(LinkMovementMethod.getInstance());
        if (!targets.isEmpty()) active.add(this);
    }

    private Drawable loadImage(String source) {
        final LevelListDrawable holder = new LevelListDrawable();
        if (TextUtils.isEmpty(source)) return holder;
        CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                BitmapDrawable d = new BitmapDrawable(textView.getResources(), resource);
                int maxW = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                int w = resource.getWidth();
                int h = resource.getHeight();
                if (maxW > 0 && w > maxW) {
                    h = h * maxW / w;
                    w = maxW;
                }
                holder.addLevel(1, 1, d);
                holder.setBounds(0, 0, w, h);
                holder.setLevel(1);
                // Lay the text out again with the image's size.
                CharSequence t = textView.getText();
                textView.setText(t instanceof Spannable ? t : new SpannableStringBuilder(t), TextView.BufferType.SPANNABLE);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        };
        targets.add(target);
        Glide.with(textView.getContext().getApplicationContext()).asBitmap().load(source).into(target);
        return holder;
    }

    private static final Pattern IMAGE = Pattern.compile("!\\[([^\\]]*)]\\(([^)\\s]+)[^)]*\\)");
    private static final Pattern LINK = Pattern.compile("\\[([^\\]]+)]\\(([^)\\s]+)[^)]*\\)");
    private static final Pattern BOLD = Pattern.compile("(\\*\\*|__)(.+?)\\1");
    private static final Pattern ITALIC = Pattern.compile("\\*([^*]+)\\*");
    private static final Pattern CODE = Pattern.compile("`([^`]+)`");
    private static final Pattern HEADING = Pattern.compile("^(#{1,6})\\s+(.*?)\\s*#*$");
    private static final Pattern LIST_ITEM = Pattern.compile("^\\s*(?:[-*+]|\\d+\\.)\\s+(.*)$");

    /** Turns the common Markdown forms into HTML for Html.fromHtml. */
    static String markdownToHtml(String md) {
        // Only headings, list items, paragraphs and inline code, images, links, bold and italics
        // are converted, one line at a time: fenced code blocks, block quotes and tables stay as
        // plain paragraph text, and nested list items are flattened into one level of bullets,
        // unlike the library's full Markdown parser.
        StringBuilder out = new StringBuilder();
        StringBuilder paragraph = new StringBuilder();
        for (String line : md.replace("\r\n", "\n").split("\n", -1)) {
            Matcher h = HEADING.matcher(line);
            Matcher li = LIST_ITEM.matcher(line);
            if (line.trim().isEmpty()) {
                flush(out, paragraph);
            } else if (h.matches()) {
                flush(out, paragraph);
                int level = h.group(1).length();
                out.append("<h").append(level).append('>').append(inline(h.group(2))).append("</h").append(level).append('>');
            } else if (li.matches()) {
                flush(out, paragraph);
                out.append("&#8226; ").append(inline(li.group(1))).append("<br>");
            } else {
                if (paragraph.length() > 0) paragraph.append("<br>");
                paragraph.append(inline(line));
            }
        }
        flush(out, paragraph);
        return out.toString();
    }

    private static void flush(StringBuilder out, StringBuilder paragraph) {
        if (paragraph.length() == 0) return;
        out.append("<p>").append(paragraph).append("</p>");
        paragraph.setLength(0);
    }

    private static String inline(String text) {
        String s = TextUtils.htmlEncode(text);
        s = CODE.matcher(s).replaceAll("<tt>$1</tt>");
        s = IMAGE.matcher(s).replaceAll("<img src=\"$2\" alt=\"$1\">");
        s = LINK.matcher(s).replaceAll("<a href=\"$2\">$1</a>");
        s = BOLD.matcher(s).replaceAll("<b>$2</b>");
        s = ITALIC.matcher(s).replaceAll("<i>$1</i>");
        return s;
    }
}
