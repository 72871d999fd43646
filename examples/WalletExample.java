// Example of the library: builds its Spring context and takes one session through insert, token
// update, token use (twice) and look-up. Run it as the README says, after schema.sql is loaded.

import com.raltatro.seamless.wallet.common.config.WalletDatabaseConfig;
import com.raltatro.seamless.wallet.common.model.SessionVO;
import com.raltatro.seamless.wallet.common.service.CommonWalletService;

import java.util.Date;
import java.util.UUID;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class WalletExample {

    public static void main(String[] args) {
        // The try-with-resources closes the context when main returns or throws, which releases
        // the beans and the DataSource built by WalletDatabaseConfig.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(WalletDatabaseConfig.class)) {
            CommonWalletService wallet = context.getBean(CommonWalletService.class);

            SessionVO session = new SessionVO();
            // A random UUID in the id gives each run a fresh session row, so the example can be
            // run again against the same schema.
            session.setId("example-" + UUID.randomUUID());
            session.setMbId("example-member");
            session.setSsDatetime(new Date());
            session.setSsIp("127.0.0.1");
            System.out.println("insertSession: " + wallet.insertSession(session));

            // The token is set only after insertSession, so the row is first stored with no token
            // and updateSessionWithToken then writes it.
            session.setSsData("token-" + UUID.randomUUID());
            System.out.println("updateSessionWithToken: " + wallet.updateSessionWithToken(session));
            System.out.println("checkSessionData: " + wallet.checkSessionData(session.getId(), session.getMbId()));
            System.out.println("UseSessionToken: " + wallet.UseSessionToken(session));
            // The second call tries a token that has already been used; SessionChecksTest expects
            // this call to return false.
            System.out.println("UseSessionToken again: " + wallet.UseSessionToken(session));
            System.out.println("read back: " + wallet.selectSessionByUserID(session.getId(), session.getMbId()));
        }
    }
}
