/*
 * Checks small runtime helpers directly, without Android: property reference equality and text, a
 * list view over enum constants, and floats packed into one long for velocity. The nested classes
 * give each test the types it needs: a concrete property reference, a foreign property access that
 * records what it was compared with, and two enums.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class RuntimePiecesTest {
    static class Prop extends PropertyRef {
        Prop(Object receiver, Class owner, String name, String signature) {
            // The trailing 0 is passed as a fixed flags value, so the tests vary only receiver,
            // owner, name and signature.
            super(receiver, owner, name, signature, 0);
        }
    }

    /**
     * Its equals records its argument and always answers false, so the test can see whether
     * equality was delegated to it.
     */
    static class OtherAccess implements PropertyAccess {
        Object seen;

        @Override public boolean equals(Object other) {
            seen = other;
            return false;
        }
    }

    enum Color { RED, GREEN, BLUE }

    enum Size { S }

    @Test
    public void propertyRefEqualityHashAndText() {
        Prop a = new Prop("r", String.class, "length", "getLength()I");
        assertEquals(a, new Prop("r", String.class, "length", "getLength()I"));
        assertNotEquals(a, new Prop("r", Integer.class, "length", "getLength()I"));
        assertNotEquals(a, new Prop("r", String.class, "size", "getLength()I"));
        assertNotEquals(a, new Prop("r", String.class, "length", "getSize()I"));
        Prop otherReceiver = new Prop("s", String.class, "length", "getLength()I");
        assertNotEquals(a, otherReceiver);
        // The receiver changes equality but not the hash, so the hash is built only from the other
        // parts.
        assertEquals(a.hashCode(), otherReceiver.hashCode());
        assertNotEquals(a, "length");

        OtherAccess other = new OtherAccess();
        assertFalse(a.equals(other));
        // Comparing with a foreign PropertyAccess is handed to that object's equals with this
        // reference as the argument.
        assertSame(a, other.seen);
        assertSame(a, a.reflectedCache);

        assertEquals("property length (Kotlin reflection is not available)", a.toString());
    }

    @Test
    public void enumEntryListLookupsAndRange() {
        EnumEntryList list = new EnumEntryList(Color.values());
        assertEquals(3, list.size());
        assertEquals(Color.GREEN, list.get(1));
        assertTrue(list.contains(Color.BLUE));
        // Membership is by identity of the constant, so a constant of another enum or a string
        // with a matching name is not found.
        assertFalse(list.contains(Size.S));
        assertFalse(list.contains("RED"));
        assertEquals(2, list.indexOf(Color.BLUE));
        assertEquals(2, list.lastIndexOf(Color.BLUE));
        assertEquals(-1, list.indexOf(Size.S));
        assertEquals(-1, list.lastIndexOf("BLUE"));
        try {
            list.get(5);
            fail();
        } catch (IndexOutOfBoundsException e) {
            // Going past the end gives a message that names both the index and the size: 5 against
            // 3.
            assertEquals("index: 5, size: 3", e.getMessage());
        }
    }

    @Test
    public void packedVelocityArithmeticAndBits() {
        long v = PackedVelocity.copy(0L, 3f, -4f, 0);
        assertEquals(3f, PackedVelocity.getX(v), 0f);
        assertEquals(-4f, PackedVelocity.getY(v), 0f);
        // With mask 1, x is kept from v (3) and only y takes the new value (5); mask 3 keeps both,
        // so the result equals v.
        long kept = PackedVelocity.copy(v, 9f, 5f, 1);
        assertEquals(3f, PackedVelocity.getX(kept), 0f);
        assertEquals(5f, PackedVelocity.getY(kept), 0f);
        assertEquals(v, PackedVelocity.copy(v, 9f, 9f, 3));
        long sum = PackedVelocity.plus(v, kept);
        // Sum per component: (3 + 3, -4 + 5) = (6, 1).
        assertEquals("(6.0, 1.0) px/sec", PackedVelocity.describe(sum));
        assertEquals(v, PackedVelocity.minus(sum, kept));
        // Scaling by -2 turns (3, -4) into (-6, 8).
        assertEquals("(-6.0, 8.0) px/sec", new PackedVelocity(PackedVelocity.times(-2f, v)).toString());

        long plusZero = PackedVelocity.copy(0L, 0f, 0f, 0);
        long minusZero = PackedVelocity.copy(0L, -0f, 0f, 0);
        // Equality compares the packed bits, so +0 and -0 differ, while NaN equals itself.
        assertNotEquals(new PackedVelocity(plusZero), new PackedVelocity(minusZero));
        long nan = PackedVelocity.copy(0L, Float.NaN, 1f, 0);
        assertEquals(new PackedVelocity(nan), new PackedVelocity(nan));
    }

    @Test
    public void byteCodeHolderNarrows() {
        // Only the low 8 bits are kept: 300 - 256 = 44.
        assertEquals(44, new ByteCodeHolder(300).code);
    }
}
