/*
 * Exercises the TaskRunnable kinds that drive a messenger connection and a client sign-in. Kind 6
 * connects a Z1.m_2 to a binder and sends its waiting requests, and kind 7 times out a request.
 * Kind 8 delivers a connection result to a client, kind 9 handles a sign-in response and kind 10
 * calls into a c2.k_2. connection() fills A with requests keyed by id. listener() wires a D0.a_2
 * to a recording Client and registers a fresh handler, whose failure field the tests read.
 * signIn() runs kind 9 and returns the coordinator.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTest {
    /**
     * Each listener() call replaces this, so it always holds the handler of the most recent
     * listener.
     */
    private c2.p_2 handler;

    /** An API client that records its calls. */
    private static class Client implements b2.b_2 {
        /**
         * g() returns signIn, and throwing makes c throw a SecurityException instead of recording.
         * accessor and scopes hold the arguments of the last c call, and reason holds that of the
         * last b call.
         */
        final boolean signIn;
        final boolean throwing;
        final Set own = Set.of("own");
        d2.j_2 accessor;
        Set scopes;
        String reason;

        Client(boolean signIn, boolean throwing) {
            this.signIn = signIn;
            this.throwing = throwing;
        }

        public boolean g() {
            return signIn;
        }

        public void c(d2.j_2 accessor, Set scopes) {
            if (throwing) {
                throw new SecurityException("no broker");
            }
            this.accessor = accessor;
            this.scopes = scopes;
        }

        public Set a() {
            return own;
        }

        public void b(String reason) {
            this.reason = reason;
        }
    }

    /**
     * Each id is both the key in A and the id of its request; with no ids, A starts empty.
     */
    private static Z1.m_2 connection(int... ids) {
        Z1.m_2 connection = new Z1.m_2(new Z1.c_2());
        for (int id : ids) {
            connection.A.put(id, new Z1.o_2(id));
        }
        return connection;
    }

    /**
     * A failed request's task b has a j0.u_2 as its exception, carrying the expected message.
     */
    private static void assertFailed(Z1.o_2 request, String message) {
        assertTrue(request.b.g() instanceof j0.u_2);
        assertEquals(message, request.b.g().getMessage());
    }

    private D0.a_2 listener(Client client) {
        D0.a_2 listener = new D0.a_2();
        listener.B = new c2.e_2();
        listener.y = new c2.a_2();
        listener.x = client;
        handler = new c2.p_2();
        // Kind 8 finds the handler through this entry in B.F keyed by y; clearing B.F leaves it
        // with no handler.
        listener.B.F.put(listener.y, handler);
        return listener;
    }

    /**
     * outer is the response's result code, and inner is the code of the nested w_2, whose binder
     * may be null. After kind 9, h.connected is expected to be false in every case.
     */
    private c2.y_2 signIn(Client client, boolean connected, int outer, Binder binder, int inner) {
        c2.y_2 coordinator = new c2.y_2();
        coordinator.i = listener(client);
        coordinator.i.w = connected;
        coordinator.f = Set.of("scope");
        u2.i_2 response = new u2.i_2();
        response.x = new a2.b_2(outer);
        response.y = new d2.w_2();
        response.y.x = binder;
        response.y.y = new a2.b_2(inner);
        new TaskRunnable(coordinator, 9, response).run();
        assertFalse(coordinator.h.connected);
        return coordinator;
    }

    @Test
    public void connectSendsEachWaitingRequest() throws Exception {
        List<Integer> received = new ArrayList<>();
        Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                received.add(message.arg1);
            }
        });
        Z1.m_2 connection = connection(3, 5);
        // Kind 6 with a messenger's binder sets w to 2 and keeps the binder, wrapped, in y.
        new TaskRunnable(messenger.getBinder(), 6, connection).run();
        assertEquals(2, connection.w);
        assertSame(messenger.getBinder(), connection.y.a.getBinder());
        // The empty job submitted to B.c waits for the sends queued before it. Idling the main
        // looper then delivers the messages, whose arg1 values arrive as 3 then 5, the ids of the
        // requests.
        connection.B.c.submit(() -> { }).get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3, 5), received);
        // Two more tasks are still queued on B.c after the sends, and shutdownNow returns them.
        assertEquals(2, connection.B.c.shutdownNow().size());
    }

    @Test
    public void connectWithoutAMessengerFailsTheRequests() {
        Binder other = new Binder();
        other.attachInterface(null, "other");
        // A null binder and a binder whose descriptor is "other" each fail every waiting request.
        // The descriptor appears in the expected message.
        Object[][] cases = {{null, "Null service connection"}, {other, "Invalid interface descriptor: other"}};
        for (Object[] c : cases) {
            Z1.m_2 connection = connection(3);
            Z1.o_2 request = connection.A.get(3);
            // w starts at 1 and is still 1 after the failure; A is emptied and y stays null.
            connection.w = 1;
            new TaskRunnable(c[0], 6, connection).run();
            assertFailed(request, (String) c[1]);
            assertEquals(0, connection.A.size());
            assertNull(connection.y);
            assertEquals(1, connection.w);
        }
    }

    @Test
    public void timeoutFailsOnlyAWaitingRequest() throws Exception {
        Z1.m_2 connection = connection(3);
        Z1.o_2 request = connection.A.get(3);
        connection.w = 2;
        connection.y = new O1.g_2(new Messenger(new Handler(Looper.getMainLooper())).getBinder());
        // The request is still waiting in A, so the timeout removes it and fails it. It also sets
        // w to 4 and clears y.
        new TaskRunnable(connection, request, 7).run();
        assertEquals(0, connection.A.size());
        assertFailed(request, "Timed out waiting for response");
        assertEquals(4, connection.w);
        assertNull(connection.y);

        Z1.m_2 idle = connection();
        idle.w = 2;
        Z1.o_2 answered = new Z1.o_2(4);
        // A request that is not in A is left alone. Its task has no result, so h throws
        // IllegalStateException, and w stays 2.
        new TaskRunnable(idle, answered, 7).run();
        assertThrows(IllegalStateException.class, answered.b::h);
        assertEquals(2, idle.w);
    }

    @Test
    public void connectedResultCallsTheClient() {
        d2.j_2 accessor = () -> null;
        Client signIn = new Client(true, false);
        D0.a_2 stored = listener(signIn);
        stored.z = accessor;
        stored.A = Set.of("scope");
        // With code 0 and g() true, c receives the stored z as accessor and A as scopes.
        new TaskRunnable(stored, 8, new a2.b_2(0)).run();
        assertSame(accessor, signIn.accessor);
        assertSame(stored.A, signIn.scopes);

        Client plain = new Client(false, false);
        // With g() false, c receives a null accessor and the client's own a() set, and no failure
        // reaches the handler.
        new TaskRunnable(listener(plain), 8, new a2.b_2(0)).run();
        assertNull(plain.accessor);
        assertSame(plain.own, plain.scopes);
        assertNull(handler.failure);
    }

    @Test
    public void failedConnectionReachesTheHandler() {
        Client broken = new Client(false, true);
        // A SecurityException from c becomes a b() call with the broker reason and a failure with
        // code 10 at the handler.
        new TaskRunnable(listener(broken), 8, new a2.b_2(0)).run();
        assertEquals("Failed to get service from broker.", broken.reason);
        assertEquals(10, handler.failure.x);

        a2.b_2 failure = new a2.b_2(7);
        // A nonzero code reaches the handler as the very same a2.b_2 object.
        new TaskRunnable(listener(new Client(false, false)), 8, failure).run();
        assertSame(failure, handler.failure);

        Client unhandled = new Client(false, false);
        D0.a_2 listener = listener(unhandled);
        // With no handler registered, c is never called and w stays false.
        listener.B.F.clear();
        new TaskRunnable(listener, 8, new a2.b_2(0)).run();
        assertNull(unhandled.scopes);
        assertFalse(listener.w);
    }

    @Test
    public void signInStoresTheAccessor() {
        d2.j_2 local = () -> null;
        Binder binder = new Binder();
        // The local interface is attached under this descriptor, so kind 9 stores the same local
        // object in z. Because connected is true, c receives that object and the coordinator's f
        // as scopes.
        binder.attachInterface(local, "com.google.android.gms.common.internal.IAccountAccessor");
        Client client = new Client(true, false);
        c2.y_2 coordinator = signIn(client, true, 0, binder, 0);
        assertSame(local, coordinator.i.z);
        assertSame(coordinator.f, coordinator.i.A);
        assertSame(local, client.accessor);
        assertSame(coordinator.f, client.scopes);

        Binder remote = new Binder();
        Client waiting = new Client(true, false);
        // A binder with no local interface is wrapped in a d2.O_2 proxy. Because connected is
        // false, c is not called.
        coordinator = signIn(waiting, false, 0, remote, 0);
        assertSame(remote, ((d2.O_2) coordinator.i.z).asBinder());
        assertNull(waiting.scopes);
    }

    @Test
    public void signInFailuresReachTheHandler() {
        // Each case is {outer, inner, expected failure}. With a null binder and both codes 0, the
        // failure is 4. A nonzero outer code of 8 is passed on as 8, and with outer 0 the inner
        // code 6 is passed on. In every case z stays null and c is never called.
        int[][] cases = {{0, 0, 4}, {8, 0, 8}, {0, 6, 6}};
        for (int[] c : cases) {
            Client client = new Client(true, false);
            c2.y_2 coordinator = signIn(client, true, c[0], null, c[1]);
            assertEquals(c[2], handler.failure.x);
            assertNull(coordinator.i.z);
            assertNull(client.scopes);
        }
    }

    @Test
    public void apiCallNeedsATarget() {
        // Kind 10 returns normally with a c2.k_2 target, but a null target throws a
        // NullPointerException.
        new TaskRunnable(new c2.k_2(), 10, null).run();
        assertThrows(NullPointerException.class, new TaskRunnable(null, 10, null)::run);
    }
}
