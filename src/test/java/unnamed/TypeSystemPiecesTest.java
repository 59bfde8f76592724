/*
 * Tests assorted type-system helpers: classifier nodes, a type projection pipeline, scope conflict
 * collection, an abstract node factory's signature defaults, short constants, a generated switch
 * map, Version, and ErrorMode ordering. Collaborators are stubs that return their expected result
 * only for the exact input the code under test should pass, so a wrong argument or call order
 * shows up as null or as a failed identity check.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.UninitializedPropertyAccessException;
import org.junit.Test;

public class TypeSystemPiecesTest {
    /**
     * Builds a node whose classifier is set, since equality reads that property.
     */
    private static ClassifierNode node(int level, String classifier) {
        ClassifierNode n = new ClassifierNode(level);
        n.classifier = new ClassifierRef(classifier);
        return n;
    }

    @Test
    public void classifierNodeProjectsEachContextItemAndComparesByValue() {
        ClassifierNode a = node(1, "Foo");
        // One projection is created for each ContextItem constant.
        assertEquals(ContextItem.values().length, a.projections.size());
        assertEquals(a, node(1, "Foo"));
        assertEquals(a.hashCode(), node(1, "Foo").hashCode());
        assertNotEquals(a, node(1, "Bar"));
        assertNotEquals(a, node(2, "Foo"));
        ClassifierNode b = node(1, "Foo");
        b.parent = a;
        // The parent takes part in equality, so the same level and classifier with a different
        // parent are not equal.
        assertNotEquals(a, b);
        // Comparing against a node whose classifier was never set throws instead of returning
        // false.
        assertThrows(UninitializedPropertyAccessException.class, () -> a.equals(new ClassifierNode(1)));
    }

    @Test
    public void typeIsConvertedSubstitutedInvariantThenNormalised() {
        TypeInput input = new TypeInput();
        ConvertedType converted = new ConvertedType(), substituted = new ConvertedType(), normal = new ConvertedType();
        TypeConverter converter = new TypeConverter() {
            public ConvertedType convert(TypeInput in) { return in == input ? converted : null; }
            public ConvertedType normalize(ConvertedType t) { return t == substituted ? normal : null; }
        };
        // The stubs answer only for the converted type with INVARIANT variance and for the
        // substituted type. mapType must therefore convert, then substitute invariantly, then
        // normalise, or the result is null.
        TypeSubstitutor substitutor = (t, v) -> t == converted && v == ProjectionVariance.INVARIANT ? substituted : null;
        assertSame(normal, new TypeProjectionMapper(converter, substitutor).mapType(new MappingContext(), input));
    }

    @Test
    public void collectorResolvesVisibilityAndReportsConflicts() {
        ArrayList<Object> collected = new ArrayList<>();
        ScopeConflictCollector c = new ScopeConflictCollector(collected, new ScopeOwner(new DescriptorImpl()));
        // m has no visibility of its own and overrides a protected base member.
        MemberDescriptor m = new MemberDescriptor("m", null, new MemberDescriptor("base", "protected", null));
        c.visit(m);
        assertEquals(Arrays.asList(m), collected);
        // Visiting resolves the missing visibility from the overridden member.
        assertEquals("protected", m.visibility);
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> c.reportConflict(m, new MemberDescriptor("n", "public", null)));
        // The conflict message ends with the two member names joined by " vs ".
        assertTrue(e.getMessage().endsWith(": m vs n"));
    }

    @Test
    public void signatureHasNoReceiverNorExtraMembers() {
        AbstractNodeFactory f = new AbstractNodeFactory(new ScopeContext(), new ParentScope()) {};
        ReturnType r = new ReturnType();
        ArrayList<Object> typeParams = new ArrayList<>();
        List<Object> valueParams = new ArrayList<>();
        SignatureData s = f.resolveSignature(new MethodSource(), typeParams, r, valueParams);
        assertSame(r, s.returnType);
        assertSame(valueParams, s.valueParameters);
        assertSame(typeParams, s.typeParameters);
        // The signature's extra items are empty, and the other parts are the very objects passed
        // in.
        assertTrue(s.items.isEmpty());
        assertNull(f.getImplicitReceiver());
        ArrayList<Object> extra = new ArrayList<>();
        f.computeExtraMembers(new MemberName(), extra);
        assertTrue(extra.isEmpty());
    }

    @Test
    public void shortConstantIsTypedShortAndShownAsToShort() {
        ShortConstantExpression e = new ShortConstantExpression((short) 5);
        // The type is taken from the built-ins' SHORT type, whatever the value.
        assertEquals(new KotlinType("SHORT"), e.getType(new ModuleDescriptor(new KotlinBuiltIns())));
        assertEquals("5.toShort()", e.toString());
        // Negative values keep their sign in the rendered form.
        assertEquals("-3.toShort()", new ShortConstantExpression((short) -3).toString());
    }

    @Test
    public void switchMapGivesOnlyTheThirdEntryTypeACase() {
        // Only the third entry maps to case 1; the first two map to 0.
        assertArrayEquals(new int[] {0, 0, 1}, SwitchMaps.$SwitchMap$unnamed$EntryType);
    }

    @Test
    public void versionsCompareEqualHashAndShow() {
        Version v = new Version(1, 2, 3);
        assertTrue(v.compareTo(new Version(1, 3, 0)) < 0);
        // Components compare major first, so 2.0.0 beats 1.255.255, and 255 is still a valid
        // component.
        assertTrue(new Version(2, 0, 0).compareTo(new Version(1, 255, 255)) > 0);
        assertEquals(v, new Version(1, 2, 3));
        assertEquals(v.hashCode(), new Version(1, 2, 3).hashCode());
        assertNotEquals(v, new Version(1, 2, 4));
        assertEquals("1.2.3", v.toString());
    }

    @Test
    public void versionRefusesOutOfRangeParts() {
        // 256 is one past the allowed maximum, and the message shows the rejected version in
        // dotted form.
        assertEquals("Version components are out of range: 1.256.0",
                assertThrows(IllegalArgumentException.class, () -> new Version(1, 256, 0)).getMessage());
        // Negative components are rejected too.
        assertThrows(IllegalArgumentException.class, () -> new Version(0, 0, -1));
    }

    @Test
    public void errorModesInOrder() {
        // The modes are declared from most lenient to strictest.
        assertEquals("[IGNORE, WARN, STRICT]", Arrays.toString(ErrorMode.values()));
    }
}
