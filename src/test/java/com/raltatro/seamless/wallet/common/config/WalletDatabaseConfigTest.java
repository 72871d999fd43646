/*
 * Starts the real configuration with the driver code given as a system property, which overrides
 * the value in wallet.properties. One test goes through a live MySQL on localhost:3306 behind
 * log4jdbc, and the other checks that an unknown code stops startup.
 */
package com.raltatro.seamless.wallet.common.config;

import static org.junit.jupiter.api.Assertions.*;

import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.service.SessionService;

import java.sql.Connection;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

class WalletDatabaseConfigTest {

    @AfterEach
    void clearDriverCode() {
        // Clearing the property stops one test's driver code from leaking into the tests that run
        // after it in the same JVM.
        System.clearProperty("wallet.jdbc.driver");
    }

    @Test
    void driverCodeOneRunsTheLibraryThroughLog4jdbc() throws Exception {
        System.setProperty("wallet.jdbc.driver", "1");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(WalletDatabaseConfig.class)) {
            DriverManagerDataSource dataSource = context.getBean(DriverManagerDataSource.class);
            assertTrue(dataSource.getUrl().startsWith("jdbc:log4jdbc:mysql://localhost:3306/"), dataSource.getUrl());
            try (Connection connection = dataSource.getConnection()) {
                // The class name of the connection shows that log4jdbc's spy wraps the real
                // connection.
                assertEquals("net.sf.log4jdbc.ConnectionSpy", connection.getClass().getName());
            }
            // The schema is loaded by hand because this class uses no @Sql, and the DataSource
            // only exists once the context has started.
            new ResourceDatabasePopulator(new ClassPathResource("schema.sql")).execute(dataSource);
            SessionService sessionService = context.getBean(SessionService.class);
            SessionVO vo = new SessionVO();
            vo.setId("s-" + UUID.randomUUID());
            vo.setMbId("m-spy");
            assertTrue(sessionService.insert(vo));
            assertEquals("m-spy", sessionService.selectSession(vo.getId()).getMbId());
        }
    }

    @Test
    void anUnknownDriverCodeStopsTheContext() {
        System.setProperty("wallet.jdbc.driver", "2");
        // The IllegalArgumentException from walletDataSource reaches the caller wrapped in a
        // BeanCreationException.
        assertThrows(BeanCreationException.class, () -> new AnnotationConfigApplicationContext(WalletDatabaseConfig.class));
    }
}
