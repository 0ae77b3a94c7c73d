/*
 * Part of the stand-in for the app's backend server (see StubServer): the made-up books, ranks,
 * prizes and settings of books.json, loaded from the class path.
 */
package server;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

class Catalog {

    static class Book {
        int bookId;
        String bookName;
        String author;
        int categoryId;
        int channel;
        String intro;
        int chapterCount;
        int fullFlag;
        double score;
        int readers;
        String copyrightName;
    }

    static class Category {
        int id;
        String name;
        int channel;
    }

    static class Rank {
        int id;
        String name;
        // readers, score or newest
        String sort;
        Integer fullFlag;
    }

    static class Prize {
        int id;
        String de;
        double amount;
    }

    static class Exchange {
        int id;
        int coins;
        int days;
    }

    static class DynamicMode {
        int totalReadAge;
        int loginDay;
    }

    static class FloatAct {
        int actId;
        String actName;
        int cfgId;
    }

    static class RaffleCond {
        int condType;
        List<Integer> am;
    }

    static class ShelfBook {
        int bookId;
        int chapterIndex;
    }

    List<Category> categories;
    int builtinBookId;
    List<Rank> ranks;
    List<Prize> prizes;
    int newUserCoins;
    // the sign-in service's state for a new user (1 = permissions granted)
    int newUserPermissionState;
    // the cloud shelf the device's account already has, oldest report first
    List<ShelfBook> cloudShelf;
    RaffleCond raffleCond;
    List<Exchange> exchanges;
    DynamicMode dynamicMode;
    FloatAct floatAct;
    List<String> sentences;
    List<Book> books;

    static Catalog load() {
        try (Reader reader = new InputStreamReader(Catalog.class.getResourceAsStream("books.json"),
                StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Catalog.class);
        } catch (Exception e) {
            throw new IllegalStateException("books.json not readable", e);
        }
    }

    Book book(int bookId) {
        for (Book book : books) {
            if (book.bookId == bookId) return book;
        }
        return null;
    }

    String categoryName(int categoryId) {
        for (Category category : categories) {
            if (category.id == categoryId) return category.name;
        }
        return "";
    }

    Rank rank(int rankId) {
        for (Rank rank : ranks) {
            if (rank.id == rankId) return rank;
        }
        return null;
    }

    Exchange exchange(int id) {
        for (Exchange exchange : exchanges) {
            if (exchange.id == id) return exchange;
        }
        return null;
    }

    /**
     * The books that pass the filter, most read first ("score" best rated first, "newest" newest
     * first).
     */
    List<Book> sorted(Predicate<Book> filter, String sort) {
        Comparator<Book> order;
        if ("score".equals(sort)) {
            order = Comparator.comparingDouble((Book b) -> b.score).reversed();
        } else if ("newest".equals(sort)) {
            order = Comparator.comparingInt((Book b) -> b.bookId).reversed();
        } else {
            order = Comparator.comparingInt((Book b) -> b.readers).reversed();
        }
        return books.stream().filter(filter).sorted(order).collect(Collectors.toCollection(ArrayList::new));
    }

    /**
     * The text of chapter n (1-based): the book's intro opens chapter 1, the sentences follow in
     * an order that differs per book and chapter.
     */
    String chapterText(Book book, int n) {
        StringBuilder text = new StringBuilder();
        if (n == 1) {
            text.append(book.intro).append("\n\n");
        }
        for (int i = 0; i < 8; i++) {
            text.append(sentences.get((book.bookId / 10000 + n * 3 + i) % sentences.size()));
            text.append(i % 2 == 1 ? "\n\n" : "");
        }
        return text.toString().trim();
    }
}
