/*
 * Turns message text into clickable text, and every click routes through TapeRouteDispatcher.
 * build rewrites web URLs, then scheme-style links, then applies spans for the text/url pairs in a
 * JSON list. parse, encode, trim and generate create, serialize and deduplicate those pairs, and
 * getSpan turns one pair into a standalone link.
 */
package cn.mivonia.tapeapp.bean;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.mivonia.tapeapp.base.R;
import cn.mivonia.tapeapp.tools.TapeRouteDispatcher;
import cn.mivonia.tapeapp.views.CustomClickableSpan;

import com.zalrimex.utils.INoProguard;
import com.zalrimex.utils.JsonUtil;
import com.zalrimex.utils.RegexUtil;
import com.zalrimex.utils.ResourceUtil;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LinkItem implements INoProguard {
    public String     text;
    public String     url;
    /**
     * Declared transient so JSON serialization skips it; it is only filled by getSpan.
     */
    public transient Spannable span;

    public static CharSequence build(CharSequence content, String json) {
        return build(content, json, true);
    }

    public static String encode(List<LinkItem> list) {
        return JsonUtil.toJson(list);
    }

    public static LinkItem generate(String text, String url) {
        LinkItem item = new LinkItem();
        item.url = url;
        item.text = text;
        return item;
    }

    /**
     * When JsonUtil.fromJson yields null, an empty mutable ArrayList is returned, so callers can
     * iterate or add without a null check.
     */
    public static List<LinkItem> parse(String json) {
        List<LinkItem> temp = JsonUtil.fromJson(json, new TypeToken<List<LinkItem>>() {
        }.getType());
        if (temp == null) {
            temp = new ArrayList<>();
        }
        return temp;
    }

    /**
     * Removes later items whose text and url both repeat an earlier item, keeping the first
     * occurrence and the original order. Example: [(a,x), (b,y), (a,x)] becomes [(a,x), (b,y)].
     */
    public static List<LinkItem> trim(List<LinkItem> list) {
        List<LinkItem> temp = new ArrayList<>();
        Set<String>    set  = new HashSet<>();
        for (LinkItem item : list) {
            String key = item.text + "," + item.url;
            if (!set.contains(key)) {
                temp.add(item);
                set.add(key);
            }
        }
        // The input list is cleared and refilled in place, and that same list object is returned,
        // so every holder of the list sees the deduplicated result.
        list.clear();
        list.addAll(temp);
        return list;
    }

    public CharSequence getSpan() {
        // The trailing space is part of the span range, so the clickable area runs one character
        // past the text itself.
        String textCopy = text + " ";
        Spannable span = new SpannableString(textCopy);
        span.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(@NonNull View v) {
                TapeRouteDispatcher.dispatch(url);
            }
        }, 0, textCopy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.span = span;
        return span;
    }

    public static CharSequence build(CharSequence content, String json, boolean withTitle) {
        if (RegexUtil.containsUrl(content)) {
            Matcher boulderdashMatcher = Pattern.compile("https?:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)").matcher(content);
            CharSequence        from             = content;
            SpannableStringBuilder to                = new SpannableStringBuilder();
            int                 start            = 0;
            // start marks the end of the last match, so plain text between matches is copied
            // unchanged and matched URLs are dropped in favour of their labelled span.
            while (boulderdashMatcher.find()) {
                int                     start1   = boulderdashMatcher.start();
                int                     end1     = boulderdashMatcher.end();
                String                  url      = boulderdashMatcher.group();
                String                  title    = url;
                CustomClickableSpan customClickableSpan = new CustomClickableSpan() {

                    public void onClick(@NonNull View widget) {
                        TapeRouteDispatcher.dispatch(url);
                    }
                };
                if (withTitle) {
                    title = ResourceUtil.getString(R.string.link_url);
                }
                Spannable span = new SpannableString(title);
                span.setSpan(customClickableSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                to.append(from.subSequence(start, start1));
                to.append(span);
                start = end1;
            }
            // Copies any text after the last match. Without this step, text following the final
            // URL would be lost.
            if (start < from.length()) {
                to.append(from.subSequence(start, from.length()));
            }
            content = to;
        }
        // The scheme pattern also matches http and https. With withTitle true those URLs were
        // already replaced by labels and are not found again; with it false they are rebuilt here
        // with a new span that dispatches the same URL.
        if (RegexUtil.containsRouter(content)) {
            Matcher boulderdashMatcher = Pattern.compile("[a-zA-Z]+:\\/\\/(www\\.)?[-a-zA-Z0-9@:%._\\+~#=]{1,256}\\b([-a-zA-Z0-9()@:%_\\+.~#?&//=]*)").matcher(content);
            CharSequence        from             = content;
            SpannableStringBuilder to                = new SpannableStringBuilder();
            int                 start            = 0;
            while (boulderdashMatcher.find()) {
                int                     start1   = boulderdashMatcher.start();
                int                     end1     = boulderdashMatcher.end();
                String                  url      = boulderdashMatcher.group();
                String                  title    = url;
                CustomClickableSpan customClickableSpan = new CustomClickableSpan() {

                    public void onClick(@NonNull View widget) {
                        TapeRouteDispatcher.dispatch(url);
                    }
                };
                if (withTitle) {
                    title = ResourceUtil.getString(R.string.link_inner);
                }
                Spannable span = new SpannableString(title);
                span.setSpan(customClickableSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                to.append(from.subSequence(start, start1));
                to.append(span);
                start = end1;
            }
            if (start < from.length()) {
                to.append(from.subSequence(start, from.length()));
            }
            content = to;
        }
        // The JSON pass runs on the rewritten content, so its text must match the labelled output
        // rather than the original URLs.
        List<LinkItem> linkItems = JsonUtil.fromJson(json, new TypeToken<List<LinkItem>>() {
        }.getType());
        if (linkItems != null && linkItems.size() > 0) {
            if (!TextUtils.isEmpty(content)) {
                SpannableStringBuilder builder = new SpannableStringBuilder(content);
                for (LinkItem linkItem : linkItems) {
                    if (!TextUtils.isEmpty(linkItem.text) && !TextUtils.isEmpty(linkItem.url)) {
                        // Pattern.quote makes the item's text match literally, so characters such
                        // as '.' or '?' in it are not read as regex syntax. Every occurrence gets
                        // its own span.
                        Matcher matcher = Pattern.compile(Pattern.quote(linkItem.text)).matcher(content);
                        while (matcher.find()) {
                            // The matcher runs over content while spans go on builder, a copy of
                            // the same characters, so the offsets line up.
                            builder.setSpan(new CustomClickableSpan() {
                                @Override
                                public void onClick(@NonNull View v) {
                                    TapeRouteDispatcher.dispatch(linkItem.url);
                                }
                            }, matcher.start(), matcher.end(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
                return builder;
            }
        }
        // Reached when there are no usable JSON items or the content is empty; the result is then
        // the URL-rewritten text, or the input unchanged if no URL pass ran.
        return content;
    }
}
