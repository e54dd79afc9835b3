package fr.veltefen.easyfeed;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EasyFeedTest {

    /**
     * A fresh folder per test serves as the server's plugins folder, and the plug-in's data folder
     * is created inside it.
     */
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final PrintStream console = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private JavaPlugin plugin;

    @Before
    public void captureOutput() throws Exception {
        System.setOut(new PrintStream(this.out, true, "UTF-8"));
    }

    @After
    public void restoreOutput() {
        System.setOut(this.console);
    }

    private String start(final String... players) throws Exception {
        this.plugin = StandInServer.start(this.plugins.getRoot(), players);
        return printed();
    }

    private String type(final String line) throws Exception {
        StandInServer.type(this.plugin, line);
        return printed();
    }

    /**
     * Reading and then resetting the buffer means each call returns only the text printed since
     * the previous call.
     */
    private String printed() throws Exception {
        final String text = this.out.toString("UTF-8");
        this.out.reset();
        return text;
    }

    @Test
    public void startSetsAnOutdatedConfigAside() throws Exception {
        final File folder = this.plugins.newFolder("EasyFeed");
        // The file is at version 2.1, below the 2.2 expected afterwards, so the plug-in should
        // keep it as config_old.yml and write a new config.yml.
        Files.write(new File(folder, "config.yml").toPath(), "config-version: 2.1\nmessages:\n  configRegen: old".getBytes());
        assertThat(start(), containsString("renamed config_old.yml"));
        assertEquals(2.1, YamlConfiguration.loadConfiguration(new File(folder, "config_old.yml")).getDouble("config-version"), 0);
        assertEquals(2.2, YamlConfiguration.loadConfiguration(new File(folder, "config.yml")).getDouble("config-version"), 0);
    }

    @Test
    public void feed() throws Exception {
        start("Bo:3:4:easyfeed.feed", "Al:5:9:easyfeed.feed,easyfeed.feed.other");
        // Bo has only easyfeed.feed, so feeding another player is refused and both players keep
        // their levels (Bo 3 and 4.0, Al 5).
        assertThat(type("Bo feed Al"), containsString("[Bo] §cYou lack the permission.\n  Bo: food 3, health 4.0\n  Al: food 5"));
        assertThat(type("Al feed Bo"), containsString("[Bo] §aAl fed you.\n[Al] §aYou fed Bo.\n  Bo: food 20"));
        // Feeding sets food to 20 but leaves health alone, as Bo's unchanged 4.0 shows.
        assertThat(type("Al feed"), containsString("[Al] §aYou are fed.\n  Bo: food 20, health 4.0\n  Al: food 20"));
        assertThat(type("Al feed Di"), containsString("[Al] §cDi is not online."));
        // The console is not a player, so it cannot feed itself.
        assertThat(type("console feed"), containsString("[console] §cOnly players"));
    }

    @Test
    public void heal() throws Exception {
        start("Bo:3:4", "Al:5:9:easyfeed.heal,easyfeed.heal.other");
        assertThat(type("Bo heal"), containsString("[Bo] §cYou lack the permission.\n  Bo: food 3, health 4.0"));
        assertThat(type("Al heal Bo"), containsString("[Bo] §aAl healed you.\n[Al] §aYou healed Bo.\n  Bo: food 20, health 20.0"));
        assertThat(type("Al heal"), containsString("[Al] §aYou are healed.\n  Bo: food 20, health 20.0\n  Al: food 20, health 20.0"));
    }

    @Test
    public void easyreload() throws Exception {
        start("Al:5:9");
        // The second reload must print the newly written message, with its &b colour code shown as
        // §b.
        type("console easyreload");
        Files.write(new File(this.plugins.getRoot(), "EasyFeed/config.yml").toPath(),
                "config-version: 2.2\nmessages:\n  reload: '&bAnew'".getBytes());
        assertThat(type("console easyreload"), containsString("[console] §bAnew\n  Al"));
        // Al was started with no permissions, so the reload is refused.
        assertThat(type("Al easyreload"), containsString("[Al] §cYou lack"));
    }
}
