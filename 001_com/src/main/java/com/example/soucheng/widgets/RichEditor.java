/*
 * An edit box whose content is set from HTML and read back as HTML, while a TextWatcher added in
 * the constructor passes the plain text to one optional listener after every change.
 */
package com.example.soucheng.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 富文本输入框: an edit box whose content goes in and out as HTML. The listener gets the plain text
 * after each change.
 */
public class RichEditor extends AppCompatEditText {

    private OnTextChangeListener onTextChangeListener;

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The watcher is added after super, so text set from XML attributes during construction is
        // not reported; later setText calls, setHtml included, are.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onTextChangeListener != null) {
                    // s.toString() drops the markup, so setHtml("<b>hi</b>") gives the listener
                    // "hi".
                    onTextChangeListener.onTextChange(s.toString());
                }
            }
        });
    }

    public void setPlaceholder(String placeholder) {
        setHint(placeholder);
    }

    public void setHtml(String html) {
        // Null shows an empty box, which getHtml then returns as "".
        setText(html == null ? "" : Html.fromHtml(html));
    }

    /**
     * The content as HTML; "" when nothing is written.
     */
    public String getHtml() {
        Editable text = getText();
        // An empty box gives "" without calling Html.toHtml.
        return TextUtils.isEmpty(text) ? "" : Html.toHtml(text);
    }

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }
}
