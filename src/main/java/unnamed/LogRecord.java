/*
 * Builds one comma-separated log line from seven string fields, stamped with the current time at
 * the moment toString is called. Each call produces a fresh timestamp, so two calls on the same
 * record give different lines.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class LogRecord {
	private String appId;
	private String userId;
	private String deviceId;
	private String sessionId;
	private String extra1;
	private String extra2;
	private String extra3;

	public LogRecord(String appId, String userId, String deviceId, String sessionId, String extra1, String extra2, String extra3) {
		this.appId = appId;
		this.userId = userId;
		this.deviceId = deviceId;
		this.sessionId = sessionId;
		this.extra1 = extra1;
		this.extra2 = extra2;
		this.extra3 = extra3;
	}

	@Override
	public final String toString() {
		// Timestamp has millisecond precision with no separators, e.g. 20240101093005123 for
		// 09:30:05.123 on that day.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
		Calendar calendar = Calendar.getInstance();
		// Each of the three extra fields is cut to its first 20 characters when longer, e.g. a
		// 25-character value keeps 20. A null in the first four fields prints as the text "null"
		// through string concatenation.
		StringBuffer recordBuffer = new StringBuffer(simpleDateFormat.format(calendar.getTime())).append("," + appId).append("," + userId).append("," + deviceId).append("," +
				sessionId).append(",").append((StringUtils.isEmpty(extra1) || extra1.length() < 20) ? extra1 : extra1.substring(0, 20)).append(",").append((StringUtils.isEmpty(extra2)
				|| extra2.length() < 20) ? extra2 : extra2.substring(0, 20)).append(",").append(
				(StringUtils.isEmpty(extra3) || extra3.length() < 20) ? extra3 : extra3.substring(0, 20));

		String result = recordBuffer.toString();

		return result;
	}
}
