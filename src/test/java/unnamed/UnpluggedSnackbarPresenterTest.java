package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/**
 * J98, snackbar: a text session from the snackbar presenter, bound, posts one snackbar on the
 * snackbar bus with the session's text and its preset duration (-1), and a session given no text
 * still posts, with empty text.
 */
public class UnpluggedSnackbarPresenterTest {
    @Test
    public void boundSessionPostsItsTextAndDuration() {
        ComponentRegistry bus = new ComponentRegistry();
        List<ItemModel2> posted = new ArrayList<>();
        ((bwjx) bus.getComponent(ItemModel2.class)).e(new ObservableObserver() {
            public void c(Disposable d) {}
            public void b(Object value) { posted.add((ItemModel2) value); }
            public void a(Throwable t) {}
            public void fb() {}
        });
        TextSessionFactory presenter = new UnpluggedSnackbarPresenter(bus);

        Session session = presenter.createSession();
        session.setText("Connected to TV");
        presenter.bind(session.getState());
        presenter.bind(presenter.createSession().getState());

        assertEquals(2, posted.size());
        assertEquals("Connected to TV", posted.get(0).getMessage());
        assertEquals(-1, posted.get(0).getDuration());
        assertEquals(0, posted.get(0).getMaxLines());
        assertEquals("", posted.get(1).getMessage());
    }
}
