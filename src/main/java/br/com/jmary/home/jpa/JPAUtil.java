package br.com.jmary.home.jpa;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * O EntityManager da unidade de persistência JM, criado no primeiro uso com a conexão de
 * META-INF/persistence.xml.
 */
public class JPAUtil {

    private static EntityManagerFactory emf;
    private static EntityManager em;

    /**
     * Created lazily from the default JM settings. Later calls return the same EntityManager until
     * conectar replaces it.
     */
    public static synchronized EntityManager em() {
        if (em == null) {
            emf = Persistence.createEntityManagerFactory("JM");
            em = emf.createEntityManager();
        }
        return em;
    }

    /**
     * Passa a usar o banco de url, com usuario e senha. Se a conexão falhar, a exceção sobe e a
     * conexão anterior continua em uso.
     */
    public static synchronized void conectar(String url, String usuario, String senha) {
        Map<String, String> propriedades = new HashMap<>();
        propriedades.put("javax.persistence.jdbc.url", url);
        propriedades.put("javax.persistence.jdbc.user", usuario);
        propriedades.put("javax.persistence.jdbc.password", senha);
        // The new factory and manager are built fully before the old ones are touched, so a
        // failure leaves emf and em as they were.
        EntityManagerFactory novaEmf = Persistence.createEntityManagerFactory("JM", propriedades);
        EntityManager novoEm;
        try {
            novoEm = novaEmf.createEntityManager();
        } catch (RuntimeException e) {
            novaEmf.close();
            throw e;
        }
        // Closing the old factory also closes the old em.
        if (emf != null) {
            emf.close();
        }
        emf = novaEmf;
        em = novoEm;
    }
}
