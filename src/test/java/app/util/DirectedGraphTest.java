/*
 * Checks that DirectedGraph's topological sort puts an edge's source before its target, using two
 * nodes joined by the single edge a to b.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class DirectedGraphTest {

    @Test
    public void theSourceOfAnEdgeComesBeforeItsTarget() {
        DirectedGraph<String> graph = new DirectedGraph<>();
        graph.addNode("a");
        graph.addNode("b");
        graph.addEdge("a", "b");

        assertEquals(List.of("a", "b"), graph.topologicalSort());
    }
}
