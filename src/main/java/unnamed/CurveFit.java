package unnamed;

/**
 * Represents a functional mapping of one dimensional time to 1+n Dimensional space.
 * Used to interpolate between a series of N dimensional points give locations per point
 */
public abstract class CurveFit {

    /**
     * Type 0 gives a linear fit and 2 a constant one; every other type falls back to a spline.
     */
    public static CurveFit get(int type, double[] t, double[][] y) {
        // A single time point always gives a constant fit
        if (t.length == 1) {
            type = 2;
        }
        switch (type) {
            case 0:
                return new LinearCurveFit(t, y);
            case 2:
                // Only t[0] and y[0] are kept, even if more points were passed with type 2.
                return new SingleCurveFit(t[0], y[0]);
        }
        return new SplineCurveFit(t, y);

    }

    public static CurveFit getArc(int[] arcModes, double[] t, double[][] y) {
        return new ArcCurveFit(arcModes, t, y);
    }

    /**
     * Get the position of the curve at time t
     *
     * @param t   time
     * @param v   the position
     */
    public abstract void getPos(double t, double[] v);

    public abstract void getPos(double t, float[] v);

    /**
     * Get the position at the index'th dimension at time t
     *
     * @param t     the time
     * @param index the dimension
     * @return the value
     */
    public abstract double getPos(double t, int index);

    /**
     * Get the derivative of the curve at time t
     *
     * @param t       time
     * @param v store result
     */
    public abstract void getSlope(double t, double[] v);

    public abstract double getSlope(double t, int index);

    /**
     * Return the standard time points
     *
     * @return {@code double[]} the standard time points
     */
    public abstract double[] getTimePoints();


    /**
     * Always return one point no matter the location this try to play the role of a function
     */
    static class SingleCurveFit extends CurveFit {
        double[] values;
        double time;

        SingleCurveFit(double time, double[] values) {
            this.time = time;
            this.values = values;
        }

        @Override
        public void getPos(double t, double[] v) {
            // t is ignored; v must hold at least values.length entries.
            System.arraycopy(values, 0, v, 0, values.length);
        }

        @Override
        public void getSlope(double t, double[] v) {
            for (int i = 0; i < values.length; i++) {
                // A constant curve has zero slope in every dimension.
                v[i] = 0;
            }
        }

        @Override
        public double[] getTimePoints() {
            // A new one-element array on every call.
            return new double[]{time};
        }

        @Override
        public void getPos(double t, float[] v) {
            for (int i = 0; i < values.length; i++) {
                // Values are narrowed to float.
                v[i] = (float) values[i];
            }
        }

        @Override
        public double getPos(double t, int j) {
            // j must be below values.length; t is ignored.
            return values[j];
        }

        @Override
        public double getSlope(double t, int j) {
            return 0;
        }
    }
}
