package unnamed;

import android.view.View;

/**
 * Binding adapters that run a view model's command on a click or long click. With
 * isThrottleFirst, clicks within a second of the last one are ignored.
 */
public class ClickBindingAdapter {
    private static final long THROTTLE_MS = 1000;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                if (isThrottleFirst && now - last < THROTTLE_MS) {
                    return;
                }
                last = now;
                clickCommand.execute();
            }
        });
    }

    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        view.setOnLongClickListener(longClickCommand == null ? null : v -> {
            longClickCommand.execute();
            return true;
        });
    }
}
