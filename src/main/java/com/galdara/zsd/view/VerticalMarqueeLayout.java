/*
 * Cycles a list of child views vertically inside a ViewAnimator, sliding the next view in from the
 * bottom and the current one out the top at a fixed interval. setViewList replaces the children on
 * a posted runnable and starts a self-reposting Handler runnable that advances curIndex and calls
 * showNext. startTimer and stopTimer resume and cancel that loop. Detaching stops the loop and
 * remembers whether it was running, so reattaching restarts it.
 */
package com.galdara.zsd.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ViewAnimator;

import com.galdara.zsd.R;

import java.util.List;

public class VerticalMarqueeLayout extends ViewAnimator {
    /**
     * Interval in milliseconds between flips; both setters ignore values below 100.
     */
    private long delayTime = 2500;
    private Handler handler ;
    /**
     * Tracks the shown child: reset to 0 when views are replaced, then advanced with wraparound on
     * each flip, so with 3 views it goes 0, 1, 2, 0.
     */
    private int curIndex;
    private boolean started;
    private List<View> viewList;
    /**
     * Holds the running state captured at detach, so onAttachedToWindow knows whether to restart
     * the loop.
     */
    private boolean resumeOnAttach;

    public VerticalMarqueeLayout(Context context) {
        super(context);
        init();
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private void init(){
        handler = new Handler();
        setInAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.bottom_in));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.top_out));
    }

    /**
     * Does nothing if already running; with zero or one view nothing is scheduled and the index is
     * forced to 0.
     */
    private void startMarquee() {
        if(started){
            return;
        }
        if(viewList!=null&&viewList.size()>1){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    curIndex++;
                    if (curIndex >= viewList.size())
                        curIndex = 0;
                    showNext();
                    // Reposting itself keeps the loop alive until the handler's callbacks are
                    // removed.
                    handler.postDelayed(this, delayTime);
                }
            }, delayTime);
            started=true;
        }else {
            curIndex=0;
        }

    }

    public int getCurIndex() {
        return curIndex;
    }

    public View getCurView(){
        if(viewList==null||curIndex<0||curIndex>=viewList.size()){
            return null;
        }
        return viewList.get(curIndex);
    }

    public int getViewSize(){
        if(viewList==null){
            return 0;
        }
        return viewList.size();
    }

    public boolean isStarted() {
        return started;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(resumeOnAttach){
            resumeOnAttach=false;
            startTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must read started before stopTimer clears it.
        resumeOnAttach=started;
        stopTimer();
        super.onDetachedFromWindow();
    }

    /**
     * 设置循环时间间隔,[最低100ms,默认2500ms]
     * @param delayTime
     */
    public void setDelayTime(long delayTime) {
        if(delayTime>=100)
            this.delayTime = delayTime;
    }


    public void setViewList(final List<View> views,long time){
        if(views==null){
            return;
        }
        if(time>=100)
            delayTime=time;
        viewList=views;
        // Cancels the old loop and clears started so the startMarquee call in the posted runnable
        // is not skipped.
        handler.removeCallbacksAndMessages(null);
        started=false;
        // Children are swapped on the view's message queue, so startMarquee runs only after the
        // new views are added.
        post(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
                curIndex=0;
                for (final View view : views) {

                    addView(view);
                }
                startMarquee();
            }
        });
    }

    public void setViewList(List<View> views){
        setViewList(views,2500);
    }
    public void startTimer(){
        if(started){
            return;
        }
        if(viewList==null||viewList.size()<=0){
            return;
        }
        // Clears any pending callback before scheduling a fresh loop.
        stopTimer();
        startMarquee();
    }
    //停止翻页
    public void stopTimer(){
        if(handler!=null){
            handler.removeCallbacksAndMessages(null);
            started=false;
        }
    }


    public void viewAdd(final View view){
        if(viewList==null)return;
        viewList.add(view);
        post(new Runnable() {
            @Override
            public void run() {
                // A view can have only one parent, so it is detached from any previous parent
                // before being added.
                if(view.getParent()!=null){
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        });

    }

    public void viewRemove(final int index){
        if(viewList==null)
            return;
        // The list shrinks now, but the matching child view is removed only when the posted
        // runnable runs.
        viewList.remove(index);
        post(new Runnable() {
            @Override
            public void run() {
                removeViewAt(index);
            }
        });
    }


}
