/*
 * Keeps an ordered, duplicate-free list of camera parameter operators and applies them one at a
 * time to the camera from CameraSettings. Each operator's change is committed separately. If the
 * camera rejects it, the parameters read just before that operator are restored.
 */
package unnamed;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

public class ParameterOperatorList
{
  private List<CameraParamsOperator> parameterOperators = new ArrayList();
  
  public void addParameterOperator(CameraParamsOperator operator) {
    // Null and already present operators are ignored, so each operator runs at most once per
    // operate call.
    if ((operator != null) && (!this.parameterOperators.contains(operator))) {
      this.parameterOperators.add(operator);
    }
  }
  
  public void operate(CameraSettings cameraSettings) {
    Camera camera = cameraSettings.camera();
    for (int i = 0; i < this.parameterOperators.size(); i++)
    {
      // Two separate getParameters calls give an untouched snapshot for rollback and a copy for
      // the operator to edit.
      Camera.Parameters rawParas = camera.getParameters();
      Camera.Parameters newParas = camera.getParameters();
      ((CameraParamsOperator)this.parameterOperators.get(i)).operate(newParas, cameraSettings);
      // A failed set, or a failed rollback, is only logged; later operators still run.
      try
      {
        camera.setParameters(newParas);
        Logger.d("V1ParasOperator", "set config success.", new Object[0]);
      } catch (Exception e) {
        Logger.w("V1ParasOperator", "set config failed,rollback:" + rawParas, new Object[0]);
        e.printStackTrace();
        if (rawParas != null) {
          try {
            camera.setParameters(rawParas);
          } catch (Exception ex) {
            Logger.w("V1ParasOperator", "set origin config failed:" + i + "," + ex.getMessage(), new Object[0]);
            ex.printStackTrace();
          }
        }
      }
    }
  }
  
  public void removeParameterOperator(CameraParamsOperator operator) {
    if ((operator != null) && (this.parameterOperators.contains(operator))) {
      this.parameterOperators.remove(operator);
    }
  }
}
