package a.c.a;

/**
 * Adds no members; it only sets n's first type argument to this class itself.
 */
public final class d_2<TranscodeType> extends n<d_2<TranscodeType>, TranscodeType> {
}
