/*
 * Coordinates one video recording on top of a camera RecordController: the start future supplies
 * the recording config, stop and cancel requests go to the camera, and listeners hear of start,
 * per-second progress, stop and cancel on the main thread. A single-thread recordExecutor runs the
 * start, stop and cancel listener tasks in submission order. Stop and cancel each wrap the
 * camera's result future in a FutureTask run on the shared executor, then count down stopLatch,
 * which the waiting listener tasks block on. Progress ticks and the optional timed auto-stop run
 * on their own HandlerThread.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class RecordController2 implements VideoRecorder {
	/**
	 * Count of one, released by whichever of stopRecord or cancelRecord first runs while
	 * recording; countDown at zero has no further effect, so waiters wake once.
	 */
	private CountDownLatch stopLatch = new CountDownLatch(1);
	private RecordFuture<RecordResult> recordFuture;
	private RecordController camera;
	private ExecutorService executor;
	private HandlerThread autoStopThread;
	private Handler autoStopHandler;
	private ExecutorService recordExecutor;
	/**
	 * Set only by stopRecord, and cancelTask only by cancelRecord, before the latch is released;
	 * the waiting tasks tell a stop from a cancel by which of the two is non-null.
	 */
	private FutureTask<RecordResult> stopTask;
	private FutureTask<RecordResult> cancelTask;
	private RecordCallbackAdapter recordListener;

	public RecordController2(RecordFuture<RecordResult> recordFuture,
	                         RecordController camera,
	                         ExecutorService commonExecutor) {
		this.recordFuture = recordFuture;
		this.camera = camera;
		this.executor = commonExecutor;
		if (null == recordExecutor) {
			// Core size 0 and maximum 1 with an unbounded queue give one worker thread, so tasks
			// submitted here run one at a time in order; a task blocked on recordFuture or
			// stopLatch holds back every task queued after it.
			recordExecutor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
				@Override
				public Thread newThread(Runnable r) {
					Thread thread = new Thread(r);
					thread.setName("WeCamera-RecordThread");
					return thread;
				}
			});
		}
		recordExecutor.submit(new Runnable() {
			@Override public void run() {
				// Blocks this worker until the start result arrives; no ticks or auto-stop are
				// scheduled when start failed or returned null.
				RecordResult recordResult = recordFuture.get();
				if (null == recordResult || !recordResult.ok()) {
					//start failed, do nothing
					return;
				}
				addAutoTask(recordResult.recordConfig());
			}
		});
	}

	private void addAutoTask(final RecordConfigBuilder config) {
		autoStopThread = new HandlerThread("auto_stop_record");
		autoStopThread.start();
		autoStopHandler = new Handler(autoStopThread.getLooper());
		// One-element array so the anonymous runnable can increment a counter kept across its
		// reposted runs.
		final int[] count = new int[1];
		// Ticks once a second while recording, so the count is elapsed seconds: the third tick
		// reports 3. Once the camera is no longer recording it stops rescheduling and quits the thread.
		autoStopHandler.postDelayed(new Runnable() {
			@Override public void run() {
				if (camera.isRecordStarted()) {
					count[0]++;
					RecordCallbackAdapter callbackAdapter = config.recordListener();
					notifyRecordIng(callbackAdapter, count[0]);
					autoStopHandler.postDelayed(this, 1000);
				} else {
					autoStopThread.quit();
				}
			}
		}, 1000);
		// A duration of zero or less schedules no auto-stop; recording then ends only through
		// stopRecord or cancelRecord.
		if (config.durationInMillis() > 0) {
			Logger.i("WeRecordController", "send auto stop after "
					+ config.durationInMillis() + "ms.");
			Runnable stopRunnable = new Runnable() {
				@Override
				public void run() {
					Logger.d("WeRecordController", "auto stop task came.");
					if (camera.isRecordStarted()) {
						Logger.i("WeRecordController", "auto stop occur && stop record");
						stopRecord();
					}
					// Quitting the looper also drops the pending tick post, so progress callbacks
					// end with the auto-stop.
					autoStopThread.quit();
				}
			};
			autoStopHandler.postDelayed(stopRunnable, config.durationInMillis());
		}
	}

	private void notifyRecordCancel(final RecordCancelListener listener,
                                      final RecordResult result) {
		MainThread.post(new Runnable() {
			@Override
			public void run() {
				// recordListener is the config's listener stored by the whenRecordStarted task; it
				// is told before the caller's listener, and is null if that task has not run or
				// the start result was null.
				if (null != recordListener) {
					recordListener.onRecordCancel(result);
				}
				listener.onRecordCancel(result);
			}
		});
	}

	private void notifyRecordIng(final RecordCallbackAdapter callback,
	                               final int count) {
		MainThread.post(new Runnable() {
			@Override
			public void run() {
				if (null != callback) {
					callback.onRecordIng(count);
				}
			}
		});
	}

	private void notifyRecordStart(final RecordProgressListener listener,
	                               final RecordResult result) {
		MainThread.post(new Runnable() {
			@Override
			public void run() {
				if (null != recordListener) {
					recordListener.onRecordStart(result);
				}
				listener.onRecordStart(result);
			}
		});
	}

	private void notifyRecordStop(final RecordCancelListener2 listener,
	                                final RecordResult result) {
		MainThread.post(new Runnable() {
			@Override public void run() {
				if (null != recordListener) {
					recordListener.onRecordStop(result);
				}
				listener.onRecordStop(result);
			}
		});
	}

	@Override public RecordCanceling cancelRecord() {
		// When not recording nothing reaches the camera and the latch stays closed, so cancel
		// waiters keep blocking.
		if (camera.isRecordStarted()) {
			final RecordFuture<RecordResult> future = camera.cancelRecord();
			Logger.d("WeRecordController", "camera record is running & cancel record.");
			cancelTask = new FutureTask<>(new Callable<RecordResult>() {
				@Override
				public RecordResult call() throws Exception {
					return future.get();
				}
			});
			// The task is assigned before countDown, so releasing the latch makes it visible to
			// the waiting whenRecordCanceled task.
			executor.submit(cancelTask);
			stopLatch.countDown();
		}
		return this;
	}

	@Override
	public boolean isRecordStarted() {
		return camera.isRecordStarted();
	}

	@Override
	public RecordStopping stopRecord() {
		if (camera.isRecordStarted()) {
			final RecordFuture<RecordResult> future = camera.stopRecord();
			Logger.d("WeRecordController", "camera record is running & stop record.");
			stopTask = new FutureTask<>(new Callable<RecordResult>() {
				@Override
				public RecordResult call() throws Exception {
					return future.get();
				}
			});
			executor.submit(stopTask);
			stopLatch.countDown();
		}
		return this;
	}

	@Override
	public RecordCanceling whenRecordCanceled(final RecordCancelListener
			                                                                             cancelListener) {
		recordExecutor.submit(new Runnable() {
			@Override public void run() {
				try {
					stopLatch.await();
				} catch (InterruptedException e) {
					Logger.e("WeRecordController", e,
							"wait record finish latch exception");
				}
				if (null == cancelTask) {
					//latch released by a stop, there is no cancel result to report
					return;
				}
				RecordResult result = null;
				try {
					result = cancelTask.get();
				} catch (Exception e) {
					Logger.e("WeRecordController", e,
							"get cancel record result exception");
				}
				// result stays null when the camera future's get threw; the listeners still
				// receive it.
				notifyRecordCancel(cancelListener, result);
			}
		});
		return this;
	}

	@Override
	public VideoRecorder whenRecordStarted(final RecordProgressListener
			                                                     startListener) {
		recordExecutor.submit(new Runnable() {
			@Override
			public void run() {
				RecordResult recordResult = recordFuture.get();
				// Stored for notifyRecordStart, notifyRecordStop and notifyRecordCancel to call
				// alongside the caller's listener.
				recordListener = null == recordResult ? null : recordResult.recordConfig().recordListener();
				notifyRecordStart(startListener, recordResult);
			}
		});
		return this;
	}

	@Override
	public VideoRecorder whenRecordStopped(final RecordCancelListener2
			stopListener) {
		recordExecutor.submit(new Runnable() {
			@Override
			public void run() {
				// If recording already ended without a stop or cancel releasing the latch, the
				// listener is dropped instead of waiting on a latch that may never open.
				if (!camera.isRecordStarted() && stopLatch.getCount() > 0) {
					//camera stop running, nothing to do
					return;
				}
				Logger.d("WeRecordController", "stop listener executor start");
				try {
					stopLatch.await();
				} catch (InterruptedException e) {
					Logger.e("WeRecordController", e,
							"stop latch interrupted.");
				}
				Logger.d("WeRecordController", "stop task created, wait get result.");
				RecordResult result = null;
				if (null == stopTask) {
					//latch released by a cancel, there is no stop result to report
					return;
				}
				try {
					result = stopTask.get();
				} catch (Exception e) {
					Logger.e("WeRecordController", e,
							"get stop record result exception");
				}
				notifyRecordStop(stopListener, result);
			}
		});
		return this;
	}
}
