/*
 * Adapts a list of text-document keyframes to an animation, giving the inherited keyframes list to
 * a new DocumentAnimation on each call.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public class DocumentKeyframesAdapter extends KeyframeAnimationBase<DocumentData, DocumentData> {

  public DocumentKeyframesAdapter(List<Keyframe<DocumentData>> keyframes) {
    super(keyframes);
  }

  @Override
  public DocumentAnimation createAnimation() {
    return new DocumentAnimation(keyframes);
  }
}
