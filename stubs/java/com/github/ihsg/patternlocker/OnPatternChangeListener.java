// Stand-in for PatternLocker's OnPatternChangeListener (not served from Maven Central). cells are cell indexes 0..8.
package com.github.ihsg.patternlocker;

import java.util.List;

public interface OnPatternChangeListener {
    void onStart(PatternLockerView view);

    void onChange(PatternLockerView view, List<Integer> cells);

    void onComplete(PatternLockerView view, List<Integer> cells);

    void onClear(PatternLockerView view);
}
