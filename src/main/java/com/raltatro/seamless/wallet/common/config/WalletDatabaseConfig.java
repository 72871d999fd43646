/*
 * Builds the library's database stack in dependency order. The driver code in the properties picks
 * a JdbcDriver, which gives the DataSource its driver class and URL prefix. MyBatis then loads the
 * mapper XML over that DataSource, and a SqlSessionTemplate wraps the resulting factory. The
 * transaction manager is built on the same DataSource, which is what lets @Transactional methods
 * govern the statements that the template runs.
 */
package com.raltatro.seamless.wallet.common.config;

import com.raltatro.seamless.wallet.common.model.JdbcDriver;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

/**
 * Spring wiring of the library: settings from wallet.properties (a system property of the same
 * name wins), the DataSource picked by the JdbcDriver code, MyBatis over the mapper XML files, the
 * SqlSession that the *DaoMybatis repositories autowire and the "WalletTransactionManager" that
 * the services' @Transactional names.
 */
@Configuration
@EnableTransactionManagement
@PropertySource("classpath:wallet.properties")
@ComponentScan("com.raltatro.seamless.wallet.common")
public class WalletDatabaseConfig {

    @Bean
    public DataSource walletDataSource(Environment env) {
        // A missing property makes getRequiredProperty throw, and text that is not a number fails
        // the Integer conversion; either one stops the context from starting.
        int code = env.getRequiredProperty("wallet.jdbc.driver", Integer.class);
        JdbcDriver jdbcDriver = JdbcDriver.getJdbcDriverToCode(code);
        // An unknown code is rejected here. WalletDatabaseConfigTest expects code 2 to end context
        // creation with a BeanCreationException.
        if (jdbcDriver == null) {
            throw new IllegalArgumentException("No JdbcDriver has the code wallet.jdbc.driver=" + code);
        }
        // DriverManagerDataSource opens a new connection on each getConnection call and does no
        // pooling.
        DriverManagerDataSource dataSource = new DriverManagerDataSource();
        dataSource.setDriverClassName(jdbcDriver.getDriverClassName());
        dataSource.setUrl(jdbcDriver.getConnectionUrlPrefix() + env.getRequiredProperty("wallet.jdbc.url"));
        dataSource.setUsername(env.getRequiredProperty("wallet.jdbc.username"));
        // The password is the only optional setting here; when it is absent, an empty string is
        // passed.
        dataSource.setPassword(env.getProperty("wallet.jdbc.password", ""));
        return dataSource;
    }

    @Bean
    public SqlSessionFactory walletSqlSessionFactory(DataSource walletDataSource) throws Exception {
        org.apache.ibatis.session.Configuration configuration = new org.apache.ibatis.session.Configuration();
        // This setting maps columns such as mb_id onto properties such as mbId, so mappers need no
        // explicit result maps for them.
        configuration.setMapUnderscoreToCamelCase(true);
        SqlSessionFactoryBean factory = new SqlSessionFactoryBean();
        factory.setDataSource(walletDataSource);
        factory.setConfiguration(configuration);
        factory.setMapperLocations(new PathMatchingResourcePatternResolver().getResources("classpath:mapper/*.xml"));
        // getObject builds the factory at this point, so a broken mapper XML fails at startup
        // rather than on first use.
        return factory.getObject();
    }

    @Bean
    public SqlSession walletSqlSession(SqlSessionFactory walletSqlSessionFactory) {
        // SqlSessionTemplate is thread-safe and joins Spring-managed transactions, so a single
        // instance can be shared by all the repositories.
        return new SqlSessionTemplate(walletSqlSessionFactory);
    }

    @Bean(name = "WalletTransactionManager")
    public DataSourceTransactionManager walletTransactionManager(DataSource walletDataSource) {
        return new DataSourceTransactionManager(walletDataSource);
    }
}
