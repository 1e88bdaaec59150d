package a.c.a;

/**
 * Abstract and empty; it adds no members to a.c.a.s.a_2.
 */
public abstract class a_2 extends a.c.a.s.a_2 {
}
