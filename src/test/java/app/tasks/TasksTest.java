package app.tasks;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TasksTest {
    @Test
    public void continueWithHandsTheResultOn() {
        w2.p_2 task = new w2.p_2();
        w2.l_2 step = new w2.l_2(done -> (Integer) done.h() + 1);
        task.s(41);
        new TaskRunnable(step, 24, task).run();
        assertEquals(42, step.z.h());
    }
}
