package unnamed;

import java.io.File;

/**
 * This disk cache strategy only keeps max count of files.

 */
public class FileCountLimiter extends FileLimitStrategy {
	private final int maxCount;

	public FileCountLimiter(int maxCount) {
		if (maxCount <= 0) {
			throw new IllegalArgumentException("Max count must be positive number!");
		}
		this.maxCount = maxCount;
	}
	@Override
	protected boolean shouldKeep(File file, long cachedTime, int count) {
		return count <= maxCount;
	}
}
