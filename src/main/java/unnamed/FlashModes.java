/*
 * Static factories for camera flash-mode choices: each named mode wraps its string in a
 * TargetSelector, and firstAvailable passes several choices, in argument order, to a
 * PrioritySelector.
 */
package unnamed;

import com.webank.mbank.wecamera.config.f;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

public class FlashModes {
   public FlashModes() {
   }

   public static f<String> autoFlash() {
      return flash("auto");
   }

   public static f<String> bestFlashMode(CameraFacing facing) {
      // Front cameras get off; other cameras try red-eye, then auto, then off.
      return facing.isFront() ? off() : firstAvailable(redEye(), autoFlash(), off());
   }

   public static <T> f<T> firstAvailable(f<T>... target) {
      return new PrioritySelector(target);
   }

   public static f<String> flash(String flash) {
      return new TargetSelector(flash);
   }

   public static f<String> off() {
      return flash("off");
   }

   public static f<String> on() {
      return flash("on");
   }

   public static f<String> redEye() {
      return flash("red-eye");
   }

   public static f<String> torch() {
      return flash("torch");
   }
}
