/*
 * Holds a classifier reference together with a level, an argument list, projections and links to
 * parent and previous nodes. Both equals and hashCode need classifier to be set and otherwise call
 * ObjectsUtil.throwUninitialized, except when equals is comparing an object with itself.
 */
package unnamed;

import java.util.ArrayList;

public final class ClassifierNode {
    public final int level;
    public final ArrayList arguments;
    public final ArrayList<DescriptorImpl> projections;
    public ClassifierRef classifier;
    public ClassifierNode parent;
    public ClassifierNode previous;
    public AnnotationList annotations;

    public ClassifierNode(int level) {
        this.level = level;
        this.arguments = new ArrayList<>(0);
        Iterable iterable = ItemSource.all();
        // One DescriptorImpl is created per item from ItemSource.all, so the projection count
        // matches the item count, and any item that is not a Descriptor fails the cast.
        ArrayList<DescriptorImpl> projections = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (ContextItem item : (Iterable<ContextItem>) iterable) {
            ((Descriptor) item).getClass();
            projections.add(new DescriptorImpl());
        }
        this.projections = projections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, so a subclass instance never compares equal to a
        // ClassifierNode.
        if (ClassifierNode.class.equals(other != null ? other.getClass() : null)) {
            other.getClass();
            ClassifierNode classifierNode = (ClassifierNode) other;
            if (this.level == classifierNode.level) {
                ClassifierRef classifierRef = this.classifier;
                if (classifierRef == null) {
                    ObjectsUtil.throwUninitialized("classifier");
                    throw null;
                }
                ClassifierRef classifierRef2 = classifierNode.classifier;
                if (classifierRef2 == null) {
                    ObjectsUtil.throwUninitialized("classifier");
                    throw null;
                }
                // Every field after level and classifier is compared with null-aware equality.
                if (classifierRef.equals(classifierRef2) && ObjectsUtil.areEqual(this.arguments, classifierNode.arguments) && ObjectsUtil.areEqual(this.previous, classifierNode.previous) && ObjectsUtil.areEqual(this.parent, classifierNode.parent) && ObjectsUtil.areEqual(this.annotations, classifierNode.annotations) && ObjectsUtil.areEqual(this.projections, classifierNode.projections)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only level, classifier and arguments are hashed; all three are checked by equals, so
        // equal nodes hash alike. For example, level 2 gives 62, then (classifier hash + 62) * 31
        // plus the arguments' hash.
        int iHashCode = this.level * 31;
        ClassifierRef classifierRef = this.classifier;
        if (classifierRef != null) {
            return this.arguments.hashCode() + ((classifierRef.hashCode() + iHashCode) * 31);
        }
        ObjectsUtil.throwUninitialized("classifier");
        throw null;
    }
}
