/*
 * Mutable holder of an int status and a String message, which start at 0 and null. reset()
 * restores both to those values.
 */
package unnamed;

public class StateHolder {

    private int status = 0;
    private String message = null;

    public StateHolder() {
    }

    public void reset() {
        this.status = 0;
        this.message = null;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
