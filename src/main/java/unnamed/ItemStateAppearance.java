/*
 * Holds two nullable Integer colors for one item state, an icon color and a title font color, both
 * fixed at construction. It gives them value semantics: equals compares both fields, hashCode
 * combines them, and toString prints them.
 */
package unnamed;

public final class ItemStateAppearance
{
    public final Integer tabBarItemIconColor;
    public final Integer tabBarItemTitleFontColor;

    public ItemStateAppearance(Integer tabBarItemIconColor, Integer tabBarItemTitleFontColor)
    {
        this.tabBarItemIconColor = tabBarItemIconColor;
        this.tabBarItemTitleFontColor = tabBarItemTitleFontColor;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof ItemStateAppearance))
        {
            return false;
        }
        ItemStateAppearance itemStateAppearance = (ItemStateAppearance) obj;
        if (!ObjectsUtil.areEqual(this.tabBarItemIconColor, itemStateAppearance.tabBarItemIconColor))
        {
            return false;
        }
        if (!ObjectsUtil.areEqual(this.tabBarItemTitleFontColor, itemStateAppearance.tabBarItemTitleFontColor))
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        Integer iconColor = this.tabBarItemIconColor;
        int i = 0;
        // Integer.hashCode is the int value itself, so icon 5 and title 7 give 5 * 31 + 7 = 162. A
        // null field counts as 0, and a large product wraps in int arithmetic without error.
        int hashCode = (iconColor == null ? 0 : iconColor.hashCode()) * 31;
        Integer titleFontColor = this.tabBarItemTitleFontColor;
        if (titleFontColor != null)
        {
            i = titleFontColor.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString()
    {
        return "ItemStateAppearance(tabBarItemIconColor=" + this.tabBarItemIconColor + ", tabBarItemTitleFontColor=" + this.tabBarItemTitleFontColor + ')';
    }
}
