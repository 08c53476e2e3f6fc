// Stand-in for the Play services IPC sender: sends each waiting request and schedules its timeout.
package Z1;

import android.os.Message;
import android.os.RemoteException;

import java.util.concurrent.TimeUnit;

import app.tasks.TaskRunnable;

public class k_2 implements Runnable {
    private final m_2 connection;

    public k_2(m_2 connection, int unused) {
        this.connection = connection;
    }

    @Override
    public void run() {
        synchronized (connection) {
            for (int i = 0; i < connection.A.size(); i++) {
                o_2 request = connection.A.valueAt(i);
                Message message = Message.obtain();
                // Only arg1 is set on the message here; the Play services sender also sets what,
                // replyTo and a data Bundle.
                message.arg1 = request.a;
                try {
                    connection.y.a.send(message);
                } catch (RemoteException e) {
                    connection.a(e.getMessage(), 0);
                    return;
                }
                connection.B.c.schedule(new TaskRunnable(connection, request, 7), 30, TimeUnit.SECONDS);
            }
        }
    }
}
