/*
 * Immutable key pairing a start and end Coordinate with an optional CodePattern limit. Equality
 * and hashing use all three fields and accept null in any of them, so equal keys always hash
 * alike.
 */
package unnamed;

final class RangeKey {

    private final Coordinate start;
    private final Coordinate end;
    private final CodePattern limit;

    RangeKey(Coordinate start, Coordinate end, CodePattern pattern, boolean ignoreSpaces) {
        this.start = start;
        this.end = end;
        this.limit = pattern;
    }

    private static boolean equalsOrNull(Object a, Object b) {
        // Null equals only null; otherwise the first argument's equals decides.
        return (a == null) ? b == null : a.equals(b);
    }

    private static int hashNotNull(Object a) {
        return (a == null) ? 0 : a.hashCode();
    }

    CodePattern getLimit() {
        return limit;
    }

    Coordinate getStart() {
        return start;
    }

    Coordinate getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof RangeKey)) {
            return false;
        }
        final RangeKey other = (RangeKey) object; //为RangeKey的实例
        return equalsOrNull(start, other.start)
                && equalsOrNull(end, other.end)
                && equalsOrNull(limit, other.limit);
    }

    @Override
    public int hashCode() {
        return hashNotNull(start) ^ hashNotNull(end) ^ hashNotNull(limit);
    }

    /**
     * A key with no end coordinate reports that it must be last.
     */
    public boolean mustBeLast() {
        return end == null;
    }

    @Override
    public String toString() {
        // A null limit prints as the word null; otherwise the limit's getValue is shown.
        return "[ " + start + " , " + end + " : " + ((limit == null) ? "null" : limit.getValue()) + " ]";
    }

}
