package unnamed;

public final class ResetByteArrayTask extends BaseBody {

  @Override
  public void reset() throws Exception{
    // Task 2 carries an empty body.
    this.taskId = 2;
    // After reset, taskBody is a zero-length array, never null.
    this.taskBody = new byte[0];
    this.status = 0;
  }
}
