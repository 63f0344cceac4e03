/*
 * A VideoPlayFragment.ConfirmCallback that pairs the owning fragment with one string, so that
 * onConfirm works with that value.
 */
package vkru.d.lhqei.main.fragment;

import io.github.milk.ProtobufUtils;

import cleaner.app.module.main.fragment.dialog.VideoPlayFragment;

public class QQVideoFragment$ConfirmCallbackImpl implements VideoPlayFragment.ConfirmCallback {
    public final QQVideoFragment fragment;
    /**
     * Final and set once in the constructor, so each instance serves exactly one string.
     */
    public final String value;

    public QQVideoFragment$ConfirmCallbackImpl(QQVideoFragment fragment, String str) {
        this.fragment = fragment;
        this.value = str;
    }

    @Override
    public void onConfirm() {
        fragment.playAudio(value);
    }

    static {
        ProtobufUtils.classes3Init1(802);
    }
}
