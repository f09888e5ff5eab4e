/*
 * Builds a tree of filter entries. Each node holds a data object and an optional list of child
 * nodes, and the tree can be walked up through parent links. Parent links are set only when a node
 * is built with its children.
 */
package com.zenrino.lobby.ui.state.filter.vo.filter;

import java.util.List;

public class FilterTreeNode
{
    public static final String ROOT_NAME = "root";

    private BaseFilterData data;
    private List<FilterTreeNode> children;
    protected FilterTreeNode parent;

    /**
     * The list is stored as passed and its current members get this node as parent. Children added
     * to the list later get no parent link.
     */
    public <T extends BaseFilterData> FilterTreeNode( T data, List<FilterTreeNode> children )
    {
        this( data );
        this.children = children;
        setParentForChildren();
    }

    public <T extends BaseFilterData> FilterTreeNode( T data )
    {
        this.data = data;
    }

    private void setParentForChildren()
    {
        if ( children != null )
        {
            for ( FilterTreeNode child : children )
            {
                child.setParent( this );
            }
        }
    }

    void setParent( FilterTreeNode parent )
    {
        this.parent = parent;
    }

    /**
     * A node counts as a leaf filter when it has no children list or the list is empty.
     */
    public boolean isFilter()
    {
        return children == null || children.isEmpty();
    }

    /**
     * The cast is unchecked, so asking for the wrong subtype fails only when the caller uses the
     * result.
     */
    @SuppressWarnings( "unchecked" )
    public <T extends BaseFilterData> T data()
    {
        return (T)data;
    }

    public FilterTreeNode getFirstChild()
    {
        return children != null && !children.isEmpty() ? children.get( 0 ) : null;
    }
    
    public List<FilterTreeNode> getChildren() {
        return children;
    }

    public FilterTreeNode getParent()
    {
        return parent;
    }

    /**
     * Climbs parent links recursively, so a node built without a parent is treated as the root.
     */
    public FilterTreeNode getRoot()
    {
        return parent == null ? this : parent.getRoot();
    }

}
