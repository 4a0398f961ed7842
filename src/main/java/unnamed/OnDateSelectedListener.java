package unnamed;

/**
 * Callback fired once a date is chosen, with each part as an int.
 */
public interface OnDateSelectedListener {
    /**
     * 日期选择回调
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    void onDateSelected(int year, int month, int day);
}
