package unnamed;

/**
 * Turns one ReactiveFlow into another. It has a single method, so a lambda can implement it.
 */
@FunctionalInterface
public interface FlowTransformer<Upstream, Downstream> {

	/**
	 * 将上游转换为下游
	 * @param upstream 上流
	 * @return 下流
	 */
	ReactiveFlow<Downstream> apply(ReactiveFlow<Upstream> upstream);

}
