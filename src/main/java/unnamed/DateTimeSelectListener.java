/*
 * A callback that receives one chosen date and time as six integers.
 */
package unnamed;

public interface DateTimeSelectListener {
    void onDatimeSelected(int year,int month,int day, int hour,int minute, int second);
}
