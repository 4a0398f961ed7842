package unnamed;

/**
 * Each date and time component arrives as a separate int rather than as one date value.
 */
public interface OnDatetimeSelectedListener {
        /**
         * 时间选择回调
         *
         * @param year    年
         * @param month   月
         * @param day     日
         * @param hour    小时
         * @param minute  分钟
         * @param seconds 秒
         */
        void onDatimeSelected(int year, int month, int day, int hour, int minute, int seconds);
    }
