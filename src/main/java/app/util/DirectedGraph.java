package app.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import collection.IndexableArrayMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import pool.Pool;
import pool.SynchronizedObjectPool;

public final class DirectedGraph<T> {
  public final Pool<ArrayList<T>> listPool = new SynchronizedObjectPool<>(10);
  public final IndexableArrayMap<T, ArrayList<T>> adjacency = new IndexableArrayMap<>();

  @NonNull public final ArrayList<T> sortedNodes = new ArrayList<>();
  @NonNull public final HashSet<T> visited = new HashSet<>();

  /**
   * Adds an edge directed from {@code nodeFrom} to {@code nodeTo}.
   */
  public void addEdge(@NonNull T nodeFrom, @NonNull T nodeTo) {
    if (!adjacency.containsKey(nodeFrom) || !adjacency.containsKey(nodeTo)) {
      throw new IllegalArgumentException(
          "All nodes must be present in the graph before being added as an edge");
    }

    ArrayList<T> outgoingEdges = adjacency.get(nodeFrom);
    if (outgoingEdges == null) {
      outgoingEdges = obtainList();
      adjacency.put(nodeFrom, outgoingEdges);
    }

    outgoingEdges.add(nodeTo);
  }

  /**
   * Clears the internal structures.
   */
  public void clear() {
    for (int i = 0, size = adjacency.size(); i < size; i++) {
      ArrayList<T> outgoingEdges = adjacency.valueAt(i);
      if (outgoingEdges != null) {
        releaseList(outgoingEdges);
      }
    }
    adjacency.clear();
  }

  /**
   * Returns a topological ordering of the current graph.
   */
  @NonNull
  public ArrayList<T> topologicalSort() {
    sortedNodes.clear();
    visited.clear();

    for (int i = 0, size = adjacency.size(); i < size; i++) {
      T node = adjacency.keyAt(i);
      visit(node, sortedNodes, visited);
    }

    return sortedNodes;
  }

  public final void releaseList(@NonNull ArrayList<T> list) {
    list.clear();
    listPool.release(list);
  }

  /**
   * Adds a node with no edges to the graph.
   */
  public void addNode(@NonNull T node) {
    if (!adjacency.containsKey(node)) {
      adjacency.put(node, null);
    }
  }

  /**
   * Returns whether the graph contains {@code node}.
   */
  public boolean hasNode(@NonNull T node) {
    return adjacency.containsKey(node);
  }

  /**
   * Returns whether the graph contains any incoming edges to {@code node}.
   */
  public boolean hasIncomingEdge(@NonNull T node) {
    for (int i = 0, size = adjacency.size(); i < size; i++) {
      ArrayList<T> edges = adjacency.valueAt(i);
      if (edges != null && edges.contains(node)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the list of edges coming out from a given node, or {@code null} if the node does not
   * exist.
   * <p>
   * Note: The resulting list may be reused internally by the {@link DirectedGraph}. Any
   * modifications to the list may cause the {@link DirectedGraph} to function improperly.
   */
  @Nullable
  public List getEdges(@NonNull T node) {
    return adjacency.get(node);
  }

  /**
   * Returns the list of nodes with an edge into the given node, or {@code null} if no such nodes
   * exist.
   */
  @Nullable
  public List<T> getPredecessors(@NonNull T node) {
    List<T> predecessors = null;

    for (int i = 0, size = adjacency.size(); i < size; i++) {
      List<T> outgoingEdges = adjacency.valueAt(i);
      if (outgoingEdges != null && outgoingEdges.contains(node)) {
        if (predecessors == null) {
          predecessors = new ArrayList<>();
        }
        predecessors.add(adjacency.keyAt(i));
      }
    }

    return predecessors;
  }

  public final void visit(T node, ArrayList<T> sortedNodes, HashSet<T> visited) {
    if (sortedNodes.contains(node)) {
      return;
    }

    if (visited.contains(node)) {
      throw new RuntimeException("This graph contains cyclic dependencies");
    }

    visited.add(node);

    final ArrayList<T> outgoingEdges = adjacency.get(node);
    if (outgoingEdges != null) {
      for (int i = 0, size = outgoingEdges.size(); i < size; i++) {
        final T child = outgoingEdges.get(i);
        visit(child, sortedNodes, visited);
      }
    }
    visited.remove(node);
    sortedNodes.add(0, node);
  }

  @NonNull
  public final ArrayList<T> obtainList() {
    ArrayList<T> list = listPool.acquire();
    return list != null ? list : new ArrayList<>();
  }
}
