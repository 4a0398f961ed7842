package unnamed;

import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galdara.zsd.constant.AppUtils;
import com.galdara.zsd.model.LifeDynamicCommentModel;
import com.galdara.zsd.model.PolicyModel;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The app's own binding adapters: images from urls or resources, refresh/load-more commands,
 * text watchers, html text, message times and the dynamic/policy row texts.
 */
public class ViewBindingAdapters {

    public static void setImgUrl(ImageView imageView, String url, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public static void setImgResId(ImageView imageView, int resId) {
        if (resId != 0) {
            imageView.setImageResource(resId);
        }
    }

    public static void setImgSrc(ImageView imageView, int resId) {
        setImgResId(imageView, resId);
    }

    /** Shows an animation-list drawable and starts it. */
    public static void startImgAnimation(ImageView imageView, int animRes) {
        imageView.setImageResource(animRes);
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        layout.setEnableRefresh(onRefreshCommand != null);
        layout.setEnableLoadMore(onLoadMoreCommand != null);
        layout.setOnRefreshListener(refreshLayout -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (onLoadMoreCommand != null) {
                onLoadMoreCommand.execute();
            }
        });
    }

    public static void addTextChangeListener(TextView textView, TextWatcher watcher) {
        if (watcher != null) {
            textView.addTextChangedListener(watcher);
        }
    }

    public static void setHtmlText(TextView textView, String html) {
        textView.setText(TextUtils.isEmpty(html) ? "" : Html.fromHtml(html));
    }

    /** A message time ("yyyy-MM-dd HH:mm:ss") shown as "5分钟前", "昨天", "03月08日"... */
    public static void setRoomMessage(TextView textView, String time) {
        if (TextUtils.isEmpty(time)) {
            textView.setText("");
            return;
        }
        try {
            textView.setText(DateUtils.getMessageTime(DateUtils.string2Date(time, "yyyy-MM-dd HH:mm:ss")));
        } catch (Exception e) {
            textView.setText(time);
        }
    }

    public static void setTextColorId(TextView textView, int colorRes) {
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }

    public static void setShadowBgColor(ShadowLayout shadowLayout, int color) {
        shadowLayout.setLayoutBackground(color);
    }

    /** A policy row's title, led by its "置顶" mark when pinned. */
    public static void setTopContent(TextView textView, PolicyModel entity) {
        textView.setText(AppUtils.getTopContent(textView.getContext(), entity));
    }

    /** A reply reads "回复 name：content"; a first-level comment just its content. */
    public static void setDynamicReply(TextView textView, LifeDynamicCommentModel entity) {
        if (entity == null) {
            textView.setText("");
        } else if (!TextUtils.isEmpty(entity.getReplyNickName())) {
            textView.setText("回复 " + entity.getReplyNickName() + "：" + entity.getContent());
        } else {
            textView.setText(entity.getContent());
        }
    }

    /** Strikes the text through (an original price) or clears the strike. */
    public static void setStrikeThruText(TextView textView, boolean strikeThru) {
        int flags = textView.getPaintFlags();
        textView.setPaintFlags(strikeThru ? flags | Paint.STRIKE_THRU_TEXT_FLAG : flags & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
